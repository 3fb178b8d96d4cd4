/*
 * Renders one exercise's detail screen by combining two observed states and the view model's
 * current exercise into the arguments of ButtonBindingAdapter.ExerciseDetail. Every button slot
 * gets a small action object bound to the same WorkoutExerciseViewModel and a fixed id. Presses
 * therefore reach the view model through those objects rather than through lambdas written here.
 * The bottom sheet slot builds a WorkoutDialogContent from the same fields and invokes it
 * immediately, so the sheet shares this screen's scope, selection state, launcher and save
 * callback. invoke reads State values and uses remember, so it must run inside composition.
 */
package app.workout.ui3

import app.activity.WorkoutActionLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.workout4.ExerciseActionState
import app.workout4.ExerciseDetailState
import app.workout4.WorkoutExerciseViewModel
import app.scenes.m_2
import app.workout.ui2.ValueCallback
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import components.ButtonBindingAdapter
import app.home.items.ScreenEventAction
import G.a2_2
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.ScanOptionsConfigurer

/**
 * All inputs are constructor fields so the screen can be built once per exercise and then invoked
 * as a composable. Only the loading flag is read from stateB.
 */
class ExerciseItemContent2(
    private val workoutState: WorkoutExerciseViewModel,
    private val readOnly: Boolean,
    private val exerciseId: Long,
    private val settings: RegionalConfigurationDataSettings,
    private val showTimer: Boolean,
    private val showNotes: Boolean,
    private val stateA: State<ExerciseDetailState>,
    private val stateB: State<ExerciseActionState<*>>,
    private val onSave: (String) -> Unit,
    private val modifier: m_2,
    private val expanded: Boolean,
    private val flagState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val selectedState: MutableState<Int>,
    private val launcher: a2_2,
    private val onDelete: (WorkoutExerciseItem, CancellationReasonWorkout) -> Unit,
    private val trainingId: Long,
) {
    @Composable
    operator fun invoke() {
        // The screen shows loading while either state is busy. For example, a finished detail load
        // with a pending action still counts as loading.
        val isLoading = stateA.value.isLoading || stateB.value.isLoading
        // Falls back to the view model's current exercise while the detail state has no exercise
        // yet.
        val exercise = stateA.value.exercise ?: workoutState.currentExercise
        // The cancelled flag comes only from the detail state, never from the action state.
        val isCancelled = stateA.value.isCancelled
        ButtonBindingAdapter.ExerciseDetail(
            exerciseIsReadOnly = readOnly,
            isLoadingState = isLoading,
            exerciseId = exerciseId,
            regionalConfigurationDataSettings = settings,
            currentExercise = exercise,
            showTimer = showTimer,
            isCancellation = isCancelled,
            showNotes = showNotes,
            onInfo = SessionInputHandler(
                viewModel = workoutState,
                index = 0,
            ),
            onTimerAlarmClick = SessionInputHandler(
                viewModel = workoutState,
                index = 1,
            ),
            onFinish = ValueLoadedAction(
                registerForActivityResult = onSave,
                viewModel = workoutState,
                id = 0,
            ),
            onLaunchGallery = ScanOptionsConfigurer(
                result = modifier,
                id = 1,
            ),
            onLaunchResources = WorkoutSyncAction(
                viewModel = workoutState,
                readOnly = expanded,
                id = 0,
            ),
            onEditClick = remember {
                // Only this callback is remembered, so it stays the same instance across
                // recompositions. The other action objects are created anew each time invoke runs.
                // Because remember has no keys, a different flagState passed in later is not
                // picked up.
                ValueCallback(
                    flag = flagState,
                    id = 11,
                )
            },
            onDeleteBlock = WorkoutActionLambda(
                viewModel = workoutState,
                coroutineScope = coroutineScope,
                selectedState = selectedState,
                launcher = launcher,
                id = 20,
            ),
            cancelExercise = ScreenEventAction(
                callback = onDelete,
                id = 17,
                viewModel = workoutState,
            ),
            exerciseListBottomSheet = {
                WorkoutDialogContent(
                    isEditing = expanded,
                    showTimer = showTimer,
                    readOnly = readOnly,
                    seriesId = exerciseId,
                    trainingId = trainingId,
                    viewModel = workoutState,
                    coroutineScope = coroutineScope,
                    stateB = stateA,
                    selectedState = selectedState,
                    launcher = launcher,
                    onSave = onSave,
                )()
            },
        )
    }
}
