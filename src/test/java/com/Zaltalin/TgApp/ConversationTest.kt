/*
 * Robolectric tests of a chat conversation. Each test turns on the center's chat permission, logs
 * Ana in and keeps the home's controller so it can be paused and resumed later. The test then
 * opens Laura Puig's conversation from the Coach tab and launches ConversationActivity with the
 * intent the home started. Messages are read both from the screen's message list and from the
 * server's stored conversation. The file tests serve names and sizes through the PickedFiles
 * provider and file bytes through the shadow content resolver. They then feed the attach button's
 * started intent a picker result.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import org.robolectric.RuntimeEnvironment

/** The member opens a conversation with a trainer and writes to them. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @get:Rule val backend = Backend()

    /**
     * Set by conversation() and used later to pause and resume the home so its chat list reloads.
     */
    private lateinit var chatTab: org.robolectric.android.controller.ActivityController<com.zalnerix.home.HomeActivity>

    /** Ana's conversation with Laura Puig, as her chat tab opens it after her login. */
    private fun conversation(): ConversationActivity {
        // Set before the home is built, so the Coach tab is offered.
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveChat", true)
        chatTab = Robolectric.buildActivity(com.zalnerix.home.HomeActivity::class.java, logIn("ana@example.com", "secret1")).setup()
        val home = chatTab.get()
        waitUntil { "Coach" in home.screenTexts() }
        home.tap("Coach")
        waitUntil { "Laura Puig" in home.screenTexts() }
        home.tap("Laura Puig")
        return launch(ConversationActivity::class.java, home.nextStarted()).get()
    }

    /**
     * Every child of the message list is cast to TextView; any other kind of child would throw
     * ClassCastException.
     */
    private fun ConversationActivity.messages() =
        requireViewById<LinearLayout>(com.zalnerix.chat.R.id.conversation_messages).children.map { (it as TextView).text.toString() }.toList()

    /**
     * Takes the first stored conversation to be Ana's with Laura; index 0 is the seeded message,
     * and index 1 is the next one sent.
     */
    private fun messagesKept() = backend.server.state().getAsJsonArray("conversations")[0].asJsonObject.getAsJsonArray("messages")

    /**
     * Waits until the fragment's chat manager holds a conversation; the tests call this before
     * sending or picking a file.
     */
    private fun connected(activity: ConversationActivity) {
        val chat = (activity.supportFragmentManager.fragments[0] as ConversationFragment).chatViewModel.chatManager
        waitUntil { chat.conversation != null }
    }

    @Test fun theTrainersMessagesShowAndTheMembersReplyIsSent() {
        val activity = conversation()
        waitUntil { activity.messages() == listOf("Hi Ana, how did the new routine go?") }
        connected(activity)
        // the open conversation is read up to its last message
        waitUntil { backend.server.state().getAsJsonArray("conversations")[0].asJsonObject.getAsJsonObject("readBy")?.get("member-7")?.asInt == 0 }
        // The trailing space is there on purpose: both the screen and the server are expected to
        // show "Great, thanks!" trimmed.
        activity.requireViewById<EditText>(com.zalnerix.chat.R.id.conversation_text).setText("Great, thanks! ")
        activity.requireViewById<TextView>(com.zalnerix.chat.R.id.conversation_send).performClick()
        // Two messages means the seeded one plus the reply.
        waitUntil { activity.messages().size == 2 }
        assertEquals("Great, thanks!", activity.messages()[1])
        assertEquals("Great, thanks!", messagesKept()[1].asJsonObject.get("body").asString)
        assertEquals("member-7", messagesKept()[1].asJsonObject.get("idAuthor").asString)
        // back on the chat tab, the conversation shows the reply
        chatTab.pause().resume()
        // Only after the resume does the home's list show the reply as the last message.
        waitUntil { "Great, thanks!" in chatTab.get().screenTexts() }
    }

    /** The files the member picks, as the device's document picker gives them. */
    class PickedFiles : ContentProvider() {
        /**
         * big.pdf is 6 shl 20 = 6,291,456 bytes and mid.pdf is 5,242,880 + 524,288 = 5,767,168
         * bytes; any other name gets 9 bytes.
         */
        private val sizes = mapOf("big.pdf" to (6L shl 20), "mid.pdf" to (5L shl 20) + (512L shl 10))
        override fun onCreate() = true
        /**
         * Ignores the projection and selection and returns one row: the URI's last segment as the
         * display name and its size from the map.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, sizes[uri.lastPathSegment] ?: 9L)) }
        /**
         * Every URI reports application/pdf, which is what the stored media's content_type is
         * checked against.
         */
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Registers the URI's bytes first, so the conversation can read the file once the result
     * arrives. It then clicks attach and answers the picker intent that click started with
     * RESULT_OK and the URI as data.
     */
    private fun pick(activity: ConversationActivity, name: String) {
        val uri = Uri.parse("content://picked.files/$name")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF-plan".toByteArray()))
        activity.requireViewById<View>(com.zalnerix.chat.R.id.conversation_attach).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test fun aPickedFileIsSentAndOneTooBigIsRefused() {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        val activity = conversation()
        connected(activity)
        pick(activity, "big.pdf")
        // big.pdf at 6 MiB is over the limit, so a toast refuses it.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The file is bigger than 5 MB" }
        // plan.pdf is not in the size map, so it measures 9 bytes and is accepted into the text
        // field.
        pick(activity, "plan.pdf")
        waitUntil { activity.requireViewById<EditText>(com.zalnerix.chat.R.id.conversation_text).text.toString() == "plan.pdf" }
        activity.requireViewById<View>(com.zalnerix.chat.R.id.conversation_send).performClick()
        waitUntil { activity.messages().size == 2 }
        assertEquals("plan.pdf", activity.messages()[1])
        val file = messagesKept()[1].asJsonObject.getAsJsonArray("media")[0].asJsonObject
        // The "9" matches the provider's default size, and the content type comes from getType.
        assertEquals(listOf("plan.pdf", "application/pdf", "9"), listOf("filename", "content_type", "size").map { file.get(it).asString })
    }

    /** A picked file of 5.5 MB is refused as bigger than 5 MB, like a bigger one, and does not go into the message. */
    @Test fun aPickedFileJustOverFiveMegabytesIsRefused() {
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        val activity = conversation()
        connected(activity)
        pick(activity, "mid.pdf")
        waitUntil { ShadowToast.getTextOfLatestToast() == "The file is bigger than 5 MB" }
        // 5,767,168 bytes exceeds 5 × 1,048,576 = 5,242,880, so nothing is put in the text field.
        assertEquals("", activity.requireViewById<EditText>(com.zalnerix.chat.R.id.conversation_text).text.toString())
    }
}
