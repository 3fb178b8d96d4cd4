package exercisescreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/**
 * Hears that a connected machine has sent an exercise to the workouts of an origin, and has the
 * open workout of [origin] shown again ([reload]), as the first commit's WorkoutOriginReceiver
 * does for a workout's screen.
 */
class MachineIntegrationReceiver(private val origin: WorkoutMobileOrigin, private val reload: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra("origin", -1) == origin.id) reload()
    }
}
