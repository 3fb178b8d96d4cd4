package exercisescreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hears that a connected machine has sent the open workout an exercise, and has it shown ([reload]). */
class MachineIntegrationReceiver(private val reload: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = reload()
}
