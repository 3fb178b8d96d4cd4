package app.workout4

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import data.exercisebank.ProgramDataSource
import kotlinx.coroutines.channels.Channel

/** What the program's editor receives after a load: the program edited, the loaded data paired with true, or an error or a warning. */
data class ProgramEvent(
    val program: WorkoutProgram? = null,
    val payload: Pair<Boolean, Any?>? = null,
    val isError: Boolean = false,
    val isWarning: Boolean = false,
)

/**
 * The editor of a workout program (kind 24 of `injection.AppDefinitions`, out, builds it with the program's id and
 * its data source); it holds only what its loading steps call.
 */
class WorkoutProgramEditorViewModel(val programId: String, val programDataSource: ProgramDataSource) : ViewModel() {
    /** The program being edited, which the events it sends carry. */
    var currentProgram: WorkoutProgram? = null

    /** The events the editor receives, one a step. */
    val programChannel = Channel<ProgramEvent>(Channel.UNLIMITED)
}
