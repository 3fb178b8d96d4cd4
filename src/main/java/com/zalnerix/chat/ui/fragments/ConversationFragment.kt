/*
 * Shows one conversation: its title, the stored messages from the repository, then the messages
 * the view model delivers, each added as a TextView. A bar below takes text or an attached image
 * or PDF. The view model is built with the conversation id from the arguments. That conversation
 * stays marked as selected in chat preferences from view creation until the view is destroyed. A
 * picked file is read by ReadFileMetadataRoutine, and its outcome comes back through
 * fileSelection. Sending follows sendState: in text mode the trimmed input becomes pendingText
 * first.
 */
package com.zalnerix.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.chat.ui.ConversationFragmentArgs
import androidx.activity.result.contract.ActivityResultContracts
import app.common.ApiResult
import app.common.FileStatus
import app.videocall.ChatAuthSession
import app.videocall.ChatViewModel
import app.videocall.MessageType
import app.videocall.ReadFileMetadataRoutine
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The messages of one conversation, oldest first, and the bar to write and send one. The chat service
 * connects with the member's access token; the messages come from the server.
 */
class ConversationFragment : Fragment() {
    val args by lazy { ConversationFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Fails at once if the conversation has no id, since the id is forced non-null here.
     */
    val chatViewModel: ChatViewModel by inject { parametersOf(args.conversation.idConversation!!) }
    val filePickerMimeTypes = arrayOf("image/*", "application/pdf")
    /**
     * Registered at construction because registerForActivityResult must run before the fragment is
     * created. A cancelled pick gives null and is ignored.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) lifecycleScope.launch { ReadFileMetadataRoutine(chatViewModel, uri, requireContext().contentResolver) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.conversation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.conversation_title).text = args.conversation.name
        val messages = view.requireViewById<LinearLayout>(R.id.conversation_messages)
        val text = view.requireViewById<EditText>(R.id.conversation_text)
        // Marks this conversation as the one on screen until onDestroyView clears it.
        chatViewModel.chatPreferences.selectConversation(chatViewModel.conversationId)
        chatViewModel.messages.observe(viewLifecycleOwner) { show(messages, it as Message) }
        chatViewModel.sendFailed.observe(viewLifecycleOwner) { toast(R.string.chat_send_error) }
        chatViewModel.authFailed.observe(viewLifecycleOwner) { toast(R.string.chat_connection_error) }
        // The value is a status and a file name. On success the name fills the bar. Otherwise
        // sending returns to text, the pending file is dropped, FILE_ERROR gets its own message
        // and any other status is reported as too big.
        chatViewModel.fileSelection.observe(viewLifecycleOwner) {
            val (status, name) = it as Pair<*, *>
            if (status == FileStatus.FILE_SUCCESS) {
                text.setText(name as String?)
            } else {
                chatViewModel.sendState.set(MessageType.TEXT_MESSAGE)
                chatViewModel.pendingFile = null
                toast(if (status == FileStatus.FILE_ERROR) R.string.chat_file_error else R.string.chat_file_too_big)
            }
        }
        // The stored messages are added first. ChatAuthSession runs only after that, whether or
        // not loading succeeded; a failed load shows no history.
        viewLifecycleOwner.lifecycleScope.launch {
            val conversation = chatViewModel.chatRepository.conversation(chatViewModel.conversationId)
            if (conversation is ApiResult.Success) {
                conversation.data.messages.forEach { show(messages, it) }
            }
            ChatAuthSession(chatViewModel)
        }
        view.requireViewById<View>(R.id.conversation_attach).setOnClickListener { filePickerLauncher.launch(filePickerMimeTypes) }
        view.requireViewById<View>(R.id.conversation_send).setOnClickListener {
            // a picked file is sent as it is; the bar shows its name
            if (chatViewModel.sendState.get() == MessageType.TEXT_MESSAGE) {
                if (text.text.isBlank()) return@setOnClickListener
                chatViewModel.pendingText = text.text.toString().trim()
            }
            chatViewModel.sendPendingMessage()
            // Every send returns to text mode, so the next tap sends typed text.
            chatViewModel.sendState.set(MessageType.TEXT_MESSAGE)
            text.text.clear()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no conversation stays marked once the view is gone.
        chatViewModel.chatPreferences.selectConversation(null)
        super.onDestroyView()
    }

    private fun show(messages: LinearLayout, message: Message) {
        messages.addView(TextView(requireContext()).apply {
            // A message without text falls back to its file names joined with ", ". For example,
            // a.jpg and b.pdf show "a.jpg, b.pdf".
            text = message.message.ifEmpty { message.media.joinToString { it.fileName } }
        })
    }

    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
}
