/*
 * Logs in a center member who has a pending poll and checks three outcomes from the home: an
 * answer sent, a send with nothing chosen, and a dismissal. The server's pending polls for user 8
 * show how many remain. The home's training-plan text appearing is the sign that the poll has left
 * the screen.
 */
package com.Zaltalin.TgApp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A poll the center asks the member shows on the home, and the member answers it or lets it go. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PollTest {
    @get:Rule val backend = Backend()

    private fun pollOnHome() = loginHome("marc@example.com", "secret2", "Central Gym").also { home ->
        waitUntil { "Would you recommend us?" in home.screenTexts() }
    }

    /**
     * Counts the entries under user 8 in the server's polls: 1 before any action, 0 once the poll
     * is answered or dismissed.
     */
    private fun pending() = backend.server.state().getAsJsonObject("polls").getAsJsonArray("8").size()

    @Test fun theAnswerGoesToTheCenterAndTheHomeFollows() {
        val home = pollOnHome()
        home.tap("Yes")
        home.tap("Send")
        waitUntil { "Your training plan" in home.screenTexts() }
        // The first stored answer carries the poll's id and the chosen option's id.
        val answer = backend.server.state().getAsJsonArray("pollAnswers")[0].asJsonObject
        assertEquals("poll-1", answer["idPoll"].asString)
        assertEquals("a-1", answer.getAsJsonArray("answers")[0].asJsonObject["idAnswer"].asString)
        assertEquals(0, pending())
    }

    @Test fun withNoAnswerChosenNothingIsSent() {
        val home = pollOnHome()
        home.tap("Send")
        // With no option chosen, a generic error toast shows and nothing is sent, so the poll
        // stays on screen and pending.
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue("Would you recommend us?" in home.screenTexts())
        assertEquals(1, pending())
    }

    @Test fun aPollLetGoIsNotAskedAgain() {
        val home = pollOnHome()
        // Dismissing also removes the poll from the server's pending list, so it is not asked
        // again.
        home.tap("Not now")
        waitUntil { "Your training plan" in home.screenTexts() }
        assertEquals(0, pending())
    }
}
