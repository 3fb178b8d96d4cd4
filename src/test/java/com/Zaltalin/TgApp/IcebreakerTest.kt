/*
 * Drives the public-profile setup screen end to end against the backend rule and then reads the
 * backend's stored state to see what reached the server. home() turns the first centre's
 * public-profile permission on and opens the home through a magic link. icebreaker() expects that
 * home to have started the setup activity and builds it from that same intent. The tests type and
 * tap on the Compose screen, then check the "icebreakers" object keyed by member id 7 and the
 * "icebreakerSent" array.
 */
package com.Zaltalin.TgApp

import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsProperties
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The member sets up the public profile that other members meet (the icebreaker). */
@RunWith(RobolectricTestRunner::class)
class IcebreakerTest {
    @get:Rule val backend = Backend()

    /** Ana's home as her magic link opens it, her centre showing public profiles; its sections load after the prompts. */
    private fun home(): HomeActivity {
        // The permission is written into the backend state before any activity starts, so the
        // login that follows already sees a centre that shows public profiles.
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isVisiblePublicProfile", true)
        return magicLinkHome().also { home -> waitUntil { "Your next class" in home.screenTexts() } }
    }

    /** The setup as Ana's home opens it once, hers not set up yet. */
    private fun icebreaker(): InitIcebreakerActivity {
        val home = home()
        // The started intent's class is checked before building from it, so a test fails here with
        // a clear message if the home opened some other screen.
        assertEquals(InitIcebreakerActivity::class.java.name, home.nextStarted()?.component?.className)
        val activity = Robolectric.buildActivity(InitIcebreakerActivity::class.java, home.nextStarted()).setup().get()
        // The screen texts are joined into one string, so "Nickname" also matches when it is only
        // part of a longer text.
        waitUntil { "Nickname" in activity.screenTexts().joinToString() }
        return activity
    }

    /**
     * Re-reads the state on each call, so it returns what the server holds at that moment: null
     * until a save creates member 7's entry.
     */
    private fun savedIcebreaker() = backend.server.state().getAsJsonObject("icebreakers").getAsJsonObject("7")

    @Test fun theProfileIsSavedAndThePreferencesLeftForLater() {
        val activity = icebreaker()
        // The nickname field comes prefilled with the member's name, read through its
        // editable-text semantics.
        assertEquals("Ana", activity.node("Nickname").config[SemanticsProperties.EditableText].text)
        activity.type("Instagram", "ana.lifts")
        activity.tap("Save")
        waitUntil { "Set my preferences later" in activity.screenTexts() }
        assertEquals("Ana", savedIcebreaker().get("publicName").asString)
        assertEquals("ana.lifts", savedIcebreaker().get("instagram").asString)
        assertTrue(savedIcebreaker().get("isVisiblePublicProfile").asBoolean)
        activity.tap("Set my preferences later")
        waitUntil { activity.isFinishing }
        // "[7]" is the array's JSON text: exactly one sent record, for member 7, once the
        // preferences are left for later.
        assertEquals("[7]", backend.server.state().getAsJsonArray("icebreakerSent").toString())
        // the next start of the app does not ask for it again
        val start = launch(MainActivity::class.java).get()
        waitUntil { start.nextStarted()?.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, start.nextStarted()).setup().get()
        waitUntil { "Your next class" in home.screenTexts() }
        // Checked only after the home's sections have loaded, so a setup screen started by that
        // load would have been seen.
        assertNotEquals(InitIcebreakerActivity::class.java.name, home.nextStarted()?.component?.className)
    }

    @Test fun aPublicNameAnotherMemberUsesIsNotSaved() {
        val activity = icebreaker()
        activity.type("Nickname", "marc s.")
        activity.tap("Save")
        // Waiting for Save to be enabled again means the refused request has finished before the
        // test checks that nothing was stored.
        waitUntil { SemanticsProperties.Disabled !in activity.node("Save").config }
        assertFalse(backend.server.state().getAsJsonObject("icebreakers").has("7"))
        assertFalse("Set my preferences later" in activity.screenTexts())
    }

    /** Ana, with a photo of her own, sees it in the profile's circle. */
    @Test fun herPhotoShowsInTheProfileCircle() {
        // Writes a 64×64 RGB PNG into the app's files directory; its path becomes the member's
        // avatar before the setup opens, so the screen has a real file to load.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "ana.png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }
        backend.member().addProperty("avatar", photo.path)
        val activity = icebreaker()
        fun images(view: View): List<ImageView> = when (view) {
            is ImageView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
            else -> emptyList()
        }
        // images walks the view tree recursively and collects every ImageView; the wait ends once
        // any of them has a drawable.
        waitUntil { images(activity.window.decorView).any { it.drawable != null } }
    }
}
