package main

import androidx.lifecycle.ViewModel
import app.common.NotificationType
import app.session2.Repository

/**
 * Keeps the push that opened the main screen in the push preferences, where the home takes it
 * when it shows and opens it in the notification history.
 */
class MainViewModel(val repository: Repository) : ViewModel() {

    fun handlePush(messageId: Int, type: String, message: String?) {
        // The home opens the history's pushes only; a chat push just opens the app.
        if (type == NotificationType.NEW_MESSAGE.code) return
        repository.contextService.preferences.edit()
            .putInt(repository.contextService.key, messageId).putString("message", message).apply()
    }

    fun cleanConversationData() {
        repository.contextService.preferences.edit().clear().apply()
    }
}
