package com.Zaltalin.TgApp

import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat tab lists the member's conversations with the centre's professionals, and one opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ChatListTest {
    @get:Rule val backend = Backend()

    /** The chat tab of the home that [email]'s login opens at Central Gym. */
    private fun chatTab(email: String, password: String, centre: String? = null) = run {
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveChat", true)
        loginHome(email, password, centre).also { home ->
            waitUntil { "Coach" in home.screenTexts() }
            home.tap("Coach")
        }
    }

    @Test fun theChatTabListsTheConversationsAndOpensOne() {
        val home = chatTab("ana@example.com", "secret1")
        waitUntil { "Laura Puig" in home.screenTexts() }
        assertTrue("Hi Ana, how did the new routine go?" in home.screenTexts())
        // with the conversations, the categories to start another chat
        assertTrue(home.screenTexts().containsAll(listOf("Trainers", "Nutrition")))
        home.tap("Laura Puig")
        val opened = home.nextStarted()!!
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        assertEquals("CH7a", (opened.getSerializableExtra("conversation") as ConversationActive).idConversation)
    }

    @Test fun aChatTabThatCannotLoadSaysSo() {
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveChat", true)
        val home = loginHome()
        waitUntil { "Coach" in home.screenTexts() }
        backend.server.stop()
        home.tap("Coach")
        waitUntil { "The chat could not connect" in home.screenTexts() }
    }

    /** A conversation with no message yet is no row, nor one with another centre's professional; the professionals' categories show. */
    @Test fun withoutConversationsTheProfessionalsCategoriesShow() {
        backend.server.state().getAsJsonArray("conversations").add(JsonParser.parseString(
            """{"id": "CH8a", "participants": [{"idUser": 8, "identity": "member-8"}, {"idUser": 21, "identity": "nutritionist-21"}], "messages": []}"""))
        backend.server.state().getAsJsonArray("staff").add(JsonParser.parseString(
            """{"idUser": 23, "identity": "trainer-23", "friendlyName": "Rio Pons", "category": "Swimming", "centre": 2}"""))
        backend.server.state().getAsJsonArray("conversations").add(JsonParser.parseString(
            """{"id": "CH8b", "participants": [{"idUser": 8, "identity": "member-8"}, {"idUser": 23, "identity": "trainer-23"}], "messages": [
                {"id": "IM1-CH8b", "idAuthor": "trainer-23", "body": "Pool lane booked", "index": 0, "createDate": "2026-12-02T10:00:00Z", "media": []}]}"""))
        val home = chatTab("marc@example.com", "secret2", "Central Gym")
        waitUntil { "Nutrition" in home.screenTexts() }
        assertTrue("Trainers" in home.screenTexts())
        // the professionals of the member's other centre, and the chats with them, are not offered here
        assertFalse("Swimming" in home.screenTexts())
        assertFalse("Rio Pons" in home.screenTexts())
        assertFalse("Pau Roca" in home.screenTexts())
    }
}
