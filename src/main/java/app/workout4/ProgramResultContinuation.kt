package app.workout4

import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutProgramEditorViewModel.programResultContinuation() {
  when(val r = withContext(Dispatchers.IO) {
    fetchByStringContinuation()
  }) {
    is ApiResult.Success -> {
      // The payload pairs true with the fetched value; any non-Success result becomes an error
      // event.
      programChannel.k(ProgramEvent(program = currentProgram, payload = Pair(true,r.value)))
    }
    else -> {
      // The error event still carries the current program.
      programChannel.k(ProgramEvent(program = currentProgram,isError = true))
    }
  }
}
