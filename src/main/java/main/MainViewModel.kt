package main

import androidx.lifecycle.ViewModel
import app.session2.Repository

/**
 * Keeps the push that opened the main screen in the push preferences, where the home takes it
 * when it shows: a message opens in the notification history, a chat push (its conversation as
 * JSON, with no id) in its conversation.
 */
class MainViewModel(val repository: Repository) : ViewModel() {

    fun handlePush(messageId: Int, type: String, message: String?) {
        repository.contextService.preferences.edit().putInt(repository.contextService.key, messageId)
            .putString("type", type).putString("message", message).apply()
    }

    fun cleanConversationData() {
        repository.contextService.preferences.edit().clear().apply()
    }
}
