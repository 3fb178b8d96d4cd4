/*
 * Renders the program screen from current state, unless the early-exit check on p2 and the
 * composer holds. It reads the loading flag and program from uiState, and the time zone data and
 * selected day's date from the view model's repository. It builds the week, action and selection
 * callbacks and a ContentLambda block passed through G_2.l with a fixed key. ProgramScreen
 * receives all of these plus fixed flag values.
 */
package program.ui

import G.a2_2
import N.h0_2
import N.m_2
import N.o1_2
import N.q_2
import actionlambdas.ActionLambda
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import contentlambdas.ContentLambda
import dg.G_2
import kotlinx.coroutines.CoroutineScope
import programscreen.ProgramScreen
import workoutprogram.WorkoutProgramUiState
import workoutprogram.WorkoutProgramViewModel

class WorkoutProgramContent(
    private val onBackClick: () -> Unit,
    private val workoutId: Long,
    private val viewModel: WorkoutProgramViewModel,
    uiState: h0_2,
    private val onItemClick: (Any?) -> Unit,
    private val programTitle: String,
    private val onWorkoutSelected: (Any?, Any?) -> Unit,
    private val durationMillis: Long,
    private val scope: CoroutineScope,
    private val repository: a2_2
) : Function2<m_2, Int, Unit> {
    private val uiState: o1_2 = uiState

    override fun invoke(p1: m_2, p2: Int) {
        if ((p2 and 11) == 2 && (p1 as q_2).B()) {
            (p1 as q_2).P()
            return
        }

        // uiState is read once per field, so each value comes from its own getValue call.
        val state = (uiState.getValue() as WorkoutProgramUiState).isLoading
        val program = (uiState.getValue() as WorkoutProgramUiState).program
        val selectedDate = viewModel.repository.getTimeZoneData()
        val currentDate = viewModel.repository.getSelectedDay().date
        // Variant 0 makes a week choice launch SelectWeekJob, and only while a program is loaded.
        val scrollHandler = ProgramWeekObserver(viewModel, 0)
        val actionHandler = ActionLambda(25, programTitle, viewModel, onItemClick)
        // On selection, this handler checks isWorkoutAvailable before calling onWorkoutSelected.
        val selectionHandler = WorkoutSelectionHandler(onWorkoutSelected, viewModel)

        val content = G_2.l(
            p1,
            -1725032615,
            ContentLambda(workoutId, durationMillis, scope, repository, viewModel, 8)
        )

        // Infix shl and or share one precedence and group left to right. The mask is therefore
        // ((WorkoutProgram.$stable shl 6) or 0x1B0000) or (TimeZoneData.$stable shl 24). With both
        // stable values at 1, that is 0x40 or 0x1B0000 or 0x1000000 = 0x11B0040.
        val stateChangeMask = WorkoutProgram.`$stable` shl 6 or 0x1B0000 or (TimeZoneData.`$stable` shl 24)
        ProgramScreen(
            null,
            state,
            program,
            onBackClick,
            null,
            false,
            false,
            workoutId,
            selectedDate,
            currentDate,
            scrollHandler,
            actionHandler,
            selectionHandler,
            content,
            p1,
            stateChangeMask,
            3072,
            17
        )
    }
}
