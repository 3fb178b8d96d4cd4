package com.Zaltalin.TgApp

import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 91: the chat tab lists the member's conversations with the centre's professionals, and one opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ChatListTest {
    @get:Rule val backend = Backend()

    @Test fun theChatTabListsTheConversationsAndOpensOne() {
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveChat", true)
        memberAt("stored-session", "1")
        val home = homeOf("stored-session", 7)
        waitUntil { "Coach" in home.screenTexts() }
        home.tap("Coach")
        waitUntil { "Laura Puig" in home.screenTexts() }
        assertTrue("Hi Ana, how did the new routine go?" in home.screenTexts())
        home.tap("Laura Puig")
        val opened = home.nextStarted()!!
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        assertEquals("CH7a", (opened.getSerializableExtra("conversation") as ConversationActive).idConversation)
    }
}
