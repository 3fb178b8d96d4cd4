package tortafen

import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import kotlinx.coroutines.launch

/** Loads item [idProgramDetail] of program [idProgram] (of type [programType]) into the view model's state. */
fun TortaFenViewModel.getEvent(idProgram: String, idProgramDetail: String, @Suppress("UNUSED_PARAMETER") programType: Int) {
    uiState.value = GetCalendarProgramEventEditableState(true, null, false, 6)
    viewModelScope.launch {
        uiState.value = when (val result = tortaFenRepository.getProgramItem(idProgram, idProgramDetail)) {
            is ApiResult.Success -> GetCalendarProgramEventEditableState(false, result.data.toWorkoutItemInProgram(), false, 0)
            is ApiResult.Failure -> GetCalendarProgramEventEditableState(false, null, true, 0)
        }
    }
}

/** Leaves the event shown in [state] on the server; [onValidated] runs once the server took it. */
fun TortaFenViewModel.validateEvent(idProgram: String, state: ProgramItemState, onValidated: () -> Unit) {
    val event = uiState.value.data ?: return
    uiState.value = GetCalendarProgramEventEditableState(true, event, false, 0)
    viewModelScope.launch {
        val result = tortaFenRepository.validateEvent(idProgram, event.id, EventValidateConfig(state.id))
        uiState.value = GetCalendarProgramEventEditableState(false, event, result is ApiResult.Failure, 0)
        if (result is ApiResult.Success) onValidated()
    }
}
