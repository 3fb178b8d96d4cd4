/*
 * Captures the full argument set of the timer settings screen and, once invoked with a Composer,
 * passes it to BookingLauncher.timerSettingsScreen with four flag words. All inputs are vals, so a
 * different screen state needs a new instance. Only the flag words are reworked at call time.
 */
package app.workout.ui3

import app.compose.content.BookingLauncher
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.shared.ExerciseSelectionState
import app.shared.IntervalsData
import timerphase.TimerPhase

class TimerSettingsContent(
    val enabled: Boolean,
    val color: Long,
    val contentColor: Long,
    val intervalsEnabled: Boolean,
    val timerEnabled: Boolean,
    val selectedIndex: Int,
    val type: WorkoutType,
    val intervalsState: TimerPhase,
    val timerValue: ExerciseSelectionState,
    val timerSeconds: ExerciseSelectionState,
    val intervalsData: IntervalsData,
    val restTimer: ExerciseSelectionState,
    val sliderHeight: Float,
    val showDetails: Boolean,
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val onTypeChange: (WorkoutType) -> Unit,
    val onTimerChange: (ExerciseSelectionState) -> Unit,
    val onIntervalsChange: (IntervalsData) -> Unit,
    val onTimerReset: (Boolean) -> Unit,
    val onSecondsChange: (ExerciseSelectionState) -> Unit,
    val onReset: (WorkoutType) -> Unit,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
    val changed4: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        // Only the first captured word gets bit value 1 ORed in. The second and third go through
        // updateChangedFlags, and changed4 is passed raw without that conversion.
        val n = updateChangedFlags(changed1 or 1)
        val n1 = updateChangedFlags(changed2)
        val n2 = updateChangedFlags(changed3)
        // Copying onReset and changed4 into locals changes nothing, because they fill the same
        // argument slots the fields would.
        val onResetCallback = onReset
        val i = changed4
        BookingLauncher.timerSettingsScreen(enabled, color, contentColor, intervalsEnabled, timerEnabled, selectedIndex, type, intervalsState, timerValue, timerSeconds, intervalsData, restTimer, sliderHeight, showDetails, onStart, onStop, onTypeChange, onTimerChange, onIntervalsChange, onTimerReset, onSecondsChange, onResetCallback, composer, n, n1, n2, i)
    }
}
