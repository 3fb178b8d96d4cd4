/*
 * Draws the workout timer's settings as one column: a row of kind buttons, the current time,
 * optional steppers for the countdown and the interval lengths, and start and stop buttons. Each
 * change leaves through a callback as a new value, so state stays with the caller and the screen
 * only redraws from its parameters. The packed colour arguments become Compose colours once per
 * composition and are shared by the filled buttons.
 */
package app.compose.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import app.shared.ExerciseSelectionState
import app.shared.IntervalsData
import app.workout.ui3.WorkoutType
import com.Zaltalin.TgApp.R
import timerphase.TimerPhase

/** The workout timer's screens. */
object BookingLauncher {
    /**
     * The timer's settings: its three kinds ([onTypeChange] takes the one picked while it is [enabled]), the time it
     * shows ([timerSeconds]), the countdown's length ([timerValue], 15 s more or less through [onTimerChange]) while
     * [timerEnabled], the intervals' work and rest ([intervalsData], through [onIntervalsChange]) while
     * [intervalsEnabled], and start and stop ([onStart], [onStop]), in [color] lettered in [contentColor] (Compose's
     * packed colours).
     */
    @JvmStatic
    fun timerSettingsScreen(
        enabled: Boolean, color: Long, contentColor: Long, intervalsEnabled: Boolean, timerEnabled: Boolean,
        selectedIndex: Int, type: WorkoutType, phase: TimerPhase, timerValue: ExerciseSelectionState,
        timerSeconds: ExerciseSelectionState, intervalsData: IntervalsData, restTimer: ExerciseSelectionState,
        sliderHeight: Float, showDetails: Boolean, onStart: () -> Unit, onStop: () -> Unit,
        onTypeChange: (WorkoutType) -> Unit, onTimerChange: (ExerciseSelectionState) -> Unit,
        onIntervalsChange: (IntervalsData) -> Unit, onTimerReset: (Boolean) -> Unit,
        onSecondsChange: (ExerciseSelectionState) -> Unit, onReset: (WorkoutType) -> Unit,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) {
        // The screen is built as a composable lambda so it can be run below with the composer the
        // caller passes in.
        val screen: @Composable () -> Unit = {
            val colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()), contentColor = Color(contentColor.toULong()))
            val names = stringArrayResource(R.array.see_workout_timer_types)
            Column {
                Row {
                    // Walks every workout kind in declaration order. The picked kind is a filled
                    // button whose tap does nothing; the others are outlined buttons that report
                    // their kind and are enabled only while [enabled] holds. Labels come from the
                    // string array by the kind's index, so the array needs an entry for each
                    // index.
                    WorkoutType.entries.forEach { kind ->
                        if (kind == type) Button({}, colors = colors) { Text(names[kind.index]) }
                        else OutlinedButton({ onTypeChange(kind) }, enabled = enabled) { Text(names[kind.index]) }
                    }
                }
                Text("${timerSeconds.seconds} s")
                if (timerEnabled) Row {
                    // Each step is 15 seconds. The decrease stops at zero, so from 10 s it gives 0
                    // s rather than -5 s, while the increase has no upper bound.
                    OutlinedButton({ onTimerChange(ExerciseSelectionState(maxOf(0, timerValue.seconds - 15))) }) { Text("-") }
                    Text("${timerValue.seconds} s")
                    OutlinedButton({ onTimerChange(ExerciseSelectionState(timerValue.seconds + 15)) }) { Text("+") }
                }
                // Both interval steppers copy [intervalsData] with one field changed, so a work
                // step keeps the rest length and the reverse. Each floors at zero like the
                // countdown stepper.
                if (intervalsEnabled) {
                    Row {
                        OutlinedButton({ onIntervalsChange(intervalsData.copy(workSeconds = maxOf(0, intervalsData.workSeconds - 15))) }) { Text("-") }
                        Text("${intervalsData.workSeconds} s")
                        OutlinedButton({ onIntervalsChange(intervalsData.copy(workSeconds = intervalsData.workSeconds + 15)) }) { Text("+") }
                    }
                    Row {
                        OutlinedButton({ onIntervalsChange(intervalsData.copy(restSeconds = maxOf(0, intervalsData.restSeconds - 15))) }) { Text("-") }
                        Text("${intervalsData.restSeconds} s")
                        OutlinedButton({ onIntervalsChange(intervalsData.copy(restSeconds = intervalsData.restSeconds + 15)) }) { Text("+") }
                    }
                }
                Row {
                    Button(onStart, colors = colors) { Text(stringResource(R.string.see_workout_start)) }
                    OutlinedButton(onStop) { Text(stringResource(R.string.see_workout_stop)) }
                }
            }
        }
        // Runs the screen in the caller's composer and passes 0 as its change flags.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
