package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The member's points, what earned and spent them, and the rewards to redeem with them, as the home's rewards
 * card opens them.
 * A reward the member asked for, as the home's card of it opens it, and the list of them that the home's rewards button opens.
 * The friends the member invited, each with the step they have reached, on the rewards screen, and an
 * ambassador's link that invites more.
 * The rewards tutorial, which comes before the rewards while the centre runs it and the member has not done it.
 * The wallet asks the wallet service through WalletFetcher, whose address the first commit keeps hidden, so it
 * shows that the wallet cannot be shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RewardsTest {
    @get:Rule val backend = Backend()

    private fun rewards(): RewardsActivity {
        val home = loginHome()
        waitUntil { "See the rewards" in home.screenTexts() }
        home.tap("See the rewards")
        val rewards = Robolectric.buildActivity(RewardsActivity::class.java, home.nextStarted()!!).setup().get()
        waitUntil { "Gym bag" in rewards.screenTexts() }
        return rewards
    }

    private fun member() = backend.server.state().getAsJsonObject("rewards").getAsJsonObject("7")

    @Test fun redeemingARewardSpendsItsPoints() {
        val rewards = rewards()
        assertTrue(rewards.screenTexts().containsAll(listOf("120 points", "Free smoothie", "100 points", "5 left")))
        rewards.tap("Redeem")
        waitUntil { "20 points" in rewards.screenTexts() }
        assertEquals(20, member().get("points").asInt)
        assertEquals("Free smoothie", member().getAsJsonArray("redeems").last().asJsonObject.get("reward").asString)
        assertTrue("4 left" in rewards.screenTexts())
        // the movements list the redeem beside the one before
        waitUntil { rewards.screenTexts().count { it == "-100 points" } == 2 }
    }

    @Test fun aMemberWithNoPointsYetSeesTheRewardsToRedeem() {
        backend.server.state().getAsJsonObject("rewards").remove("7")
        assertTrue("0 points" in rewards().screenTexts())
    }

    @Test fun theRewardsShowThePointsEarnedAndThoseARedeemSpent() {
        val rewards = rewards()
        waitUntil { "-100 points" in rewards.screenTexts() }
        assertTrue(rewards.screenTexts().containsAll(listOf("Your points", "Classes attended in February", "+220 points")))
    }

    @Test fun theRewardsShowTheFriendsInvitedAndHowFarEachCame() {
        val rewards = rewards()
        waitUntil { rewards.screenTexts().containsAll(listOf("Friends you invited", "Ana Ruiz", "Proof requested", "Luis Gil", "Signed up")) }
    }

    @Test fun anAmbassadorsInviteOpensTheLinkThatInvitesFriends() {
        member().addProperty("urlAmbassador", "https://gym.test/join/7")
        val rewards = rewards()
        rewards.tap("Invite friends")
        val opened = rewards.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://gym.test/join/7", opened.dataString)
    }

    @Test fun aRewardBeyondTheMembersPointsIsRefused() {
        val rewards = rewards()
        rewards.composeNodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Redeem" } == true }[1].click()
        waitUntil { "You cannot redeem this reward" in rewards.screenTexts() }
        assertEquals(120, member().get("points").asInt)
        assertEquals(1, member().getAsJsonArray("redeems").size())
    }

    @Test fun aRequestedRewardShowsWhatItTookAndUntilWhen() {
        val home = loginHome()
        waitUntil { "See" in home.screenTexts() }
        home.tap("See")
        val requested = Robolectric.buildActivity(RewardsRequestedActivity::class.java, home.nextStarted()!!).setup().get()
        assertTrue(requested.screenTexts().containsAll(listOf("Free smoothie", "100 points", "Until 2099-03-01")))
    }

    @Test fun theRewardsButtonListsTheRewardsAskedForEachWithItsDetail() {
        backend.server.state().getAsJsonObject("customApps").getAsJsonObject("1").getAsJsonObject("start").getAsJsonArray("sections")
            .first { it.asJsonObject["id"].asString == "h5" }.asJsonObject.getAsJsonArray("elements")
            .add(JsonParser.parseString("""{"id":"h5-3","type":1,"elementType":8,"isActive":true,"order":3,"text":"My rewards"}"""))
        val home = loginHome()
        waitUntil { "My rewards" in home.screenTexts() }
        home.tap("My rewards")
        val requested = Robolectric.buildActivity(RewardsActivity::class.java, home.nextStarted()!!).setup().get()
        waitUntil { "Free smoothie" in requested.screenTexts() }
        assertFalse("Rewards to redeem" in requested.screenTexts())
        requested.tap("See")
        assertEquals(RewardsRequestedActivity::class.java.name, requested.nextStarted()!!.component?.className)
    }

    @Test fun theTutorialComesBeforeTheRewardsAndOpensThemWhenClosed() {
        backend.server.state().getAsJsonArray("users")[0].asJsonObject.addProperty("activeTutorial", true)
        val home = passwordHome()
        // the home opens it once by itself, then a requested reward opens it before the rewards
        waitUntil { home.nextStarted()?.component?.className == RewardsTutorialActivity::class.java.name }
        shadowOf(home).nextStartedActivity
        waitUntil { "See" in home.screenTexts() }
        home.tap("See")
        val opened = home.nextStarted()!!
        assertEquals(RewardsTutorialActivity::class.java.name, opened.component?.className)
        val tutorial = Robolectric.buildActivity(RewardsTutorialActivity::class.java, opened).setup().get()
        tutorial.tap("Close")
        assertEquals(RewardsActivity::class.java.name, tutorial.nextStarted()!!.component?.className)
        assertTrue(tutorial.isFinishing)
    }

    @Test fun theWalletAsksItsServiceAndSaysWhenItCannotBeShown() {
        logIn("ana@example.com", "secret1")
        val wallet = Robolectric.buildActivity(WalletComposeActivity::class.java).setup().get()
        assertTrue("Wallet" in wallet.screenTexts())
        waitUntil { "The wallet cannot be shown now" in wallet.screenTexts() }
    }
}
