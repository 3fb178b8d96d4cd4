/*
 * Shows the main screen in light mode and, only on first creation, passes push data from the
 * launching intent's extras to MainViewModel. Types "1", "4", "7" and "9" forward the plain
 * PUSH_MESSAGE string. Type "2" forwards a ConversationActive extra turned into JSON. Any other
 * type, or an intent without extras, is ignored.
 */
package com.Zaltalin.TgApp

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import base.BaseActivity
import com.Zaltalin.TgApp.databinding.ActivityMainBinding
import com.bumptech.glide.getSerializableOrNullKey
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import logging.non_fatal
import main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    private val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // The app always runs in light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Extras are read once, when the activity is first created, from the intent that started it.
        if (savedInstanceState == null) onNotificationPushed()
    }

    private fun onNotificationPushed() {
        intent.extras?.let { bundle ->

            with(bundle) {
                // A missing key gives "", which matches no branch below, so nothing is handled; a
                // missing PUSH_ID gives -1, which is still forwarded.
                val pushType = getString("PUSH_TYPE_KEY", "")
                val pushId = getInt("PUSH_ID", -1)

                when (pushType) {
                    "1", "4", "7", "9" -> {
                        // A missing message is forwarded as "", not null.
                        val message = getString("PUSH_MESSAGE", "")
                        viewModel.handlePush(messageId = pushId, type = pushType, message = message)
                    }
                    "2" -> {
                        try {
                            // The conversation extra is stored as a Serializable object, but
                            // handlePush takes a string, so it is turned into JSON first.
                            val directMsg = Gson().toJson(
                                getSerializableOrNullKey(
                                    key = "conversation",
                                    value = ConversationActive::class.java
                                )
                            )
                            viewModel.handlePush(messageId = pushId, type = pushType, message = directMsg)
                        } catch (e: Exception) {
                            // Any failure while reading or turning the conversation into JSON
                            // clears the conversation data in the view model and is logged as a
                            // non-fatal error, so the activity does not crash.
                            viewModel.cleanConversationData()
                            non_fatal(e)
                        }
                    }
                }
            }
        }
    }
}
