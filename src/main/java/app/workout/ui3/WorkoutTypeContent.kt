/*
 * Renders a padded column: an AlertDialogComposable wrapping onClick, a divider and a spacer, then
 * either a loading indicator or a type selector with the panel for the current step. stepState
 * both picks the panel and is handed to the selector's callback. A selection that writes it
 * therefore recomposes into another panel.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.content.BookingLauncher
import app.compose.lambdas.AppComposables
import app.shared.ExerciseSelectionState
import app.shared.IntervalsData
import app.shared.TimerPhase
import app.ui.components.AlertDialogComposable
import app.ui.components.ButtonBindingAdapter
import app.ui.compose.ActionHolder
import app.ui.compose.CallbackLambda
import app.ui.compose2.Brushes
import app.ui.settings.ImageSettingsKt

class WorkoutTypeContent(
    val onClick: () -> Unit,
    val showLoading: Boolean,
    val color: Long,
    val types: List<String>,
    val onTypeSelected: (String) -> Unit,
    val timerState: ExerciseSelectionState,
    val timerEnabled: Boolean,
    val selectedType: WorkoutType,
    val sliderHeight: Float,
    val timerValue: ExerciseSelectionState,
    val timerSeconds: ExerciseSelectionState,
    val intervalsState: TimerPhase,
    val onIntervalChange: (Any?) -> Unit,
    val onTimerStart: () -> Unit,
    val intervalsData: IntervalsData,
    val timerColor: Long,
    val onTimerChange: (Any?) -> Unit,
    val stepState: MutableState<Int>
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        Column(modifier = androidx.compose.foundation.layout.a_2.n(Modifier, paddingValues)) {
            val stringResource = com.bumptech.glide.d_2.w0(2131951773, composer)
            val colorResource = kotlin.jvm.internal.k_2.y(2131100462, composer)
            AlertDialogComposable(ActionHolder(stringResource, true, onClick, false, null, Brushes(colorResource), null, null, 216), 0, null, composer, 56, 4)
            AppComposables.divider(null, 0, 0.0f, composer, 0, 7)
            // The same 16f sizes the spacer below and is passed again to the intervals panel's
            // modifier.
            val spacing = 16f
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(Modifier, spacing), composer)
            // While showLoading is true nothing after the indicator is composed, so neither the
            // selector nor any step panel appears.
            if (showLoading) {
                ButtonBindingAdapter.loadingIndicator(null, color, composer, 0, 1)
            } else {
                val flags = stepState.value
                // Every type is paired with true, so two types give [("A", true), ("B", true)];
                // the current step value goes in as flags.
                val itemProverModel = types.map { type -> Pair(type, true) }
                // Re-created only when the selection callback changes
                val onSelect = remember(onTypeSelected) { CallbackLambda(5, stepState, onTypeSelected) }
                ButtonBindingAdapter.typeSelector(null, itemProverModel, flags, color, onSelect, composer, 64, 1)

                // Step 0 shows timerState, 1 the timer panel and 2 the intervals panel; any other
                // value leaves only the selector.
                when (stepState.value) {
                    0 -> {
                        com.bumptech.glide.c_2.c(null, timerState, composer, 64, 1)
                    }
                    1 -> {
                        // Enabled only if timerEnabled holds and TIMER is selected; with INTERVALS
                        // selected it gets false even when timerEnabled is true.
                        val timerEnabled = timerEnabled && selectedType == WorkoutType.TIMER
                        BookingLauncher.timerPanel(null, sliderHeight, timerValue, timerSeconds, timerEnabled, null, intervalsState, selectedType, color, onIntervalChange, onTimerStart, composer, 4608, 0, 33)
                    }
                    2 -> {
                        // Here both must hold, with INTERVALS as the selected type.
                        val timerEnabled2 = timerEnabled && selectedType == WorkoutType.INTERVALS
                        ImageSettingsKt.intervalsPanel(androidx.compose.foundation.layout.a_2.p(Modifier, spacing, 42), timerEnabled2, timerSeconds, sliderHeight, null, intervalsData, intervalsState, selectedType, color, timerColor, onTimerStart, onTimerChange, composer, 262662, 0, 16)
                    }
                }
            }
        }
    }
}
