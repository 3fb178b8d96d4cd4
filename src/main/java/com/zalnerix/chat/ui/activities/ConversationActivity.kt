package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment

/** One conversation of the member, opened from the chat list or a chat notification with the conversation's extras. */
class ConversationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ConversationFragment::class.java, intent.extras)
                .commitNow()
        }
    }
}
