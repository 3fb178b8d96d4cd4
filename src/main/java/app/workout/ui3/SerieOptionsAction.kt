/*
 * Hides the bottom sheet, then acts on the series held by the current workout state according to
 * the chosen action. It deletes the series through the view model, hands it to a callback, opens
 * the edit form filled from it, or reports the current exercise's id and title. Other actions only
 * hide the sheet.
 */
package app.workout.ui3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import app.workout.ui2.SeriesFormState
import kotlinx.coroutines.CoroutineScope
import app.workout4.WorkoutExerciseViewModel
import app.workout3.SeriesProgressState
import app.workout3.WorkoutAction
import app.workout3.WorkoutState

@OptIn(ExperimentalMaterialApi::class)
internal class SerieOptionsAction(
    private val actions: ModalBottomSheetState,
    private val action: WorkoutAction,
    private val onSeriesAction: (WorkoutSeries) -> Unit,
    private val viewModel: WorkoutExerciseViewModel,
    private val onExerciseLabel: (String, String) -> Unit,
    private val state: MutableState<WorkoutState>,
    private val formState: MutableState<SeriesFormState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actions.hide()
        // The state must be a SeriesProgressState for every action, even EXERCISE_INFO, which does
        // not use the series. Any other state throws here, after the sheet is already hidden.
        val series = (state.value as SeriesProgressState).serie
        when (action) {
            WorkoutAction.DELETE_SERIE -> viewModel.deleteSerie(series.numberSerie)
            WorkoutAction.EDIT_SERIES -> onSeriesAction(series)
            // Copies each series field into a new form state with open set to true.
            WorkoutAction.EDIT_SERIE ->
                formState.value = SeriesFormState(
                    open = true,
                    idWorkoutExercise = series.idWorkoutExercise,
                    numberSerie = series.numberSerie,
                    volumenValue = series.volumenValue,
                    volumenType = series.volumenType,
                    intensityValue = series.intensityValue,
                    intensityType = series.intensityType,
                    effortValue = series.effortValue,
                    effortType = series.effortType,
                )
            WorkoutAction.EXERCISE_INFO ->
                onExerciseLabel(
                    viewModel.currentExercise.idExercise.toString(),
                    viewModel.currentExercise.title ?: "",
                )
            else -> Unit
        }
    }
}
