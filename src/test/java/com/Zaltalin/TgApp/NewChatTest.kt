/*
 * Walks a member from the chat tab through a category to its list of professionals, after
 * switching chat on for center 1 in the fake server. Picking a professional must create a
 * conversation on the server and open it. A professional removed from the staff must instead
 * produce an error toast while the list stays open. The helper returns the running list activity
 * so each test can tap on it and inspect what it starts.
 */
package com.Zaltalin.TgApp

import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member picks a professional of a category in the chat tab and a chat with them opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NewChatTest {
    @get:Rule val backend = Backend()

    /** The nutritionists as Marc's chat tab lists them, after his login at Central Gym. */
    private fun nutritionists(): ProfessionalForNewChatActivity {
        // Changes the server state before the login, so the home built afterwards sees chat
        // switched on for center 1.
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveChat", true)
        val home = loginHome("marc@example.com", "secret2", "Central Gym")
        waitUntil { "Coach" in home.screenTexts() }
        home.tap("Coach")
        waitUntil { "Nutrition" in home.screenTexts() }
        home.tap("Nutrition")
        // The category tap only starts an intent; the list is launched from that intent so it
        // receives the chosen category.
        val picked = home.nextStarted()!!
        assertEquals(ProfessionalForNewChatActivity::class.java.name, picked.component?.className)
        val professionals = launch(ProfessionalForNewChatActivity::class.java, picked).get()
        waitUntil { "Pau Roca" in professionals.screenTexts() }
        return professionals
    }

    @Test fun aProfessionalOfTheCategoryOpensANewChat() {
        val professionals = nutritionists()
        professionals.tap("Pau Roca")
        // The list closes once the conversation exists, and the conversation screen is started
        // with it as a serializable extra.
        waitUntil { professionals.isFinishing }
        val opened = professionals.nextStarted()!!
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        val conversation = opened.getSerializableExtra("conversation") as ConversationActive
        assertEquals("Pau Roca", conversation.name)
        val kept = backend.server.state().getAsJsonArray("conversations").last().asJsonObject
        // The id the app opened must match the server's newest conversation.
        assertEquals(conversation.idConversation, kept.get("id").asString)
        // Participants must be exactly 8 and 21, in that order; spaces are stripped from the
        // list's toString so it compares with the compact string.
        assertEquals("[8,21]", kept.getAsJsonArray("participants").map { it.asJsonObject.get("idUser").asInt }.toString().replace(" ", ""))
    }

    /** A professional who has left the centre starts no chat: the member is told and stays on the list. */
    @Test fun aChatThatCannotStartIsReported() {
        val professionals = nutritionists()
        // Removing user 21 after the list has loaded keeps the row on screen while the server no
        // longer has that professional on staff.
        backend.server.state().getAsJsonArray("staff").removeAll { it.asJsonObject.get("idUser").asInt == 21 }
        professionals.tap("Pau Roca")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The chat could not be started", ShadowToast.getTextOfLatestToast())
        // The failure leaves the list open for another pick.
        assertFalse(professionals.isFinishing)
    }
}
