/*
 * Packs two lifecycle callbacks for one broadcast receiver into a single function object chosen by
 * index. Index 0 expects a DisposableEffectScope and returns a dispose hook that unregisters the
 * receiver. Any other index expects a Lifecycle.Event and registers the receiver for the custom
 * color action on every ON_RESUME, returning Unit.
 */
package app.home4

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import app.common.registerReceiverCompat

class ColorChangeReceiverEffect(
        val context: Context,
        val receiver: HomeBroadcastReceiver,
        val index: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> (p1 as DisposableEffectScope).onDispose {
                context.unregisterReceiver(receiver)
            }

            else -> {
                when (p1 as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val intentFilter: IntentFilter =
                                IntentFilter("com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM")
                        registerReceiverCompat(context, receiver, intentFilter)
                    }

                    else -> Unit
                }
                Unit
            }
        }
    }
}
