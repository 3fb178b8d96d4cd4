package main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the push that opened the main screen until the screen that shows it takes it.
 */
class MainViewModel : ViewModel() {
    val pendingPush = MutableLiveData<PendingPush?>()

    fun handlePush(messageId: Int, type: String, message: String?) {
        pendingPush.value = PendingPush(messageId, type, message)
    }

    fun cleanConversationData() {
        pendingPush.value = null
    }

    data class PendingPush(val messageId: Int, val type: String, val message: String?)
}
