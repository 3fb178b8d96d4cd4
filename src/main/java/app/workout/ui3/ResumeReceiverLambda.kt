/*
 * Handles two lifecycle hooks for a receiver, chosen by mode. Mode 0 takes a DisposableEffectScope
 * and returns its onDispose result, which clears the foreground-exercise preference and
 * unregisters the receiver. Any other mode takes a Lifecycle.Event and, on ON_RESUME only, sets
 * that preference and registers the receiver. Passing the other kind of event fails the cast.
 */
package app.workout.ui3

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import app.common.registerReceiverCompat
import app.shared.SignOffReceiver
import app.workout4.WorkoutExerciseViewModel

internal class ResumeReceiverLambda(
    private val viewModel: WorkoutExerciseViewModel,
    private val context: Context,
    private val receiver: SignOffReceiver,
    private val mode: Int,
) : Function1<Any, Any> {
    override fun invoke(event: Any): Any =
        when (mode) {
            0 ->
                (event as DisposableEffectScope).onDispose {
                    val preferences = viewModel.workoutPreferences
                    // apply writes the preference in the background without blocking the caller.
                    preferences.preferences.edit().putBoolean(preferences.activateExerciseForegroundKey, false).apply()
                    context.unregisterReceiver(receiver)
                }
            else -> {
                val lifecycleEvent = event as Lifecycle.Event
                if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                    val preferences = viewModel.workoutPreferences
                    preferences.preferences.edit().putBoolean(preferences.activateExerciseForegroundKey, true).apply()
                    registerReceiverCompat(
                        context,
                        receiver,
                        IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION_EXERCISE"),
                    )
                }
                // Both the resume path and every other lifecycle event return Unit.
                Unit
            }
        }
}
