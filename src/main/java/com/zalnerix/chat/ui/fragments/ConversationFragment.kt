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
import app.common.ApiResult
import app.videocall.ChatAuthSession
import app.videocall.ChatViewModel
import app.videocall.MessageType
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
    val chatViewModel: ChatViewModel by inject { parametersOf(args.conversation.idConversation!!) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.conversation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.conversation_title).text = args.conversation.name
        val messages = view.requireViewById<LinearLayout>(R.id.conversation_messages)
        val text = view.requireViewById<EditText>(R.id.conversation_text)
        chatViewModel.chatPreferences.selectConversation(chatViewModel.conversationId)
        chatViewModel.messages.observe(viewLifecycleOwner) { show(messages, it as Message) }
        chatViewModel.sendFailed.observe(viewLifecycleOwner) { toast(R.string.chat_send_error) }
        chatViewModel.authFailed.observe(viewLifecycleOwner) { toast(R.string.chat_connection_error) }
        viewLifecycleOwner.lifecycleScope.launch {
            val conversation = chatViewModel.chatRepository.conversation(chatViewModel.conversationId)
            if (conversation is ApiResult.Success) {
                conversation.data.messages.forEach { show(messages, it) }
                chatViewModel.markAllMessagesRead()
            }
            ChatAuthSession(chatViewModel)
        }
        view.requireViewById<View>(R.id.conversation_send).setOnClickListener {
            if (text.text.isBlank()) return@setOnClickListener
            chatViewModel.pendingText = text.text.toString().trim()
            chatViewModel.sendState.set(MessageType.TEXT_MESSAGE)
            chatViewModel.sendPendingMessage()
            text.text.clear()
        }
    }

    override fun onDestroyView() {
        chatViewModel.chatPreferences.selectConversation(null)
        super.onDestroyView()
    }

    private fun show(messages: LinearLayout, message: Message) {
        messages.addView(TextView(requireContext()).apply {
            text = message.message.ifEmpty { message.media.joinToString { it.fileName } }
        })
    }

    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
}
