package com.Zaltalin.TgApp

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.preferences.ConfigStore
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 92: the member opens a conversation with a trainer and writes to them. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @get:Rule val backend = Backend()

    private fun conversation(id: String): ConversationActivity {
        ConfigStore(RuntimeEnvironment.getApplication()).setToken("stored-session")
        val row = ConversationActive("Laura Puig", "", null, true, null, id, true, "trainer-20", 20)
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java)
            .putExtra("conversation", row).putExtra("staffcategory", null as String?)
        return launch(ConversationActivity::class.java, intent).get()
    }

    private fun ConversationActivity.messages() =
        requireViewById<LinearLayout>(com.zalnerix.chat.R.id.conversation_messages).children.map { (it as TextView).text.toString() }.toList()

    private fun messagesKept() = backend.server.state().getAsJsonArray("conversations")[0].asJsonObject.getAsJsonArray("messages")

    @Test fun theTrainersMessagesShowAndTheMembersReplyIsSent() {
        val activity = conversation("CH7a")
        waitUntil { activity.messages() == listOf("Hi Ana, how did the new routine go?") }
        val chat = (activity.supportFragmentManager.fragments[0] as ConversationFragment).chatViewModel.chatManager
        waitUntil { chat.conversation != null }
        activity.requireViewById<EditText>(com.zalnerix.chat.R.id.conversation_text).setText("Great, thanks! ")
        activity.requireViewById<TextView>(com.zalnerix.chat.R.id.conversation_send).performClick()
        waitUntil { activity.messages().size == 2 }
        assertEquals("Great, thanks!", activity.messages()[1])
        assertEquals("Great, thanks!", messagesKept()[1].asJsonObject.get("body").asString)
        assertEquals("member-7", messagesKept()[1].asJsonObject.get("idAuthor").asString)
    }
}
