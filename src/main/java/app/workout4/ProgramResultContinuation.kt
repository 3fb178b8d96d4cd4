/*
 * Loads the program off the main thread and sends one ProgramEvent for currentProgram on
 * programChannel: a payload of true with the fetched data on Success, otherwise isError.
 */
package app.workout4

import app.common.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutProgramEditorViewModel.programResultContinuation() {
  when(val r = withContext(Dispatchers.IO) {
    fetchByStringContinuation()
  }) {
    is ApiResult.Success<*> -> {
      programChannel.send(ProgramEvent(program = currentProgram, payload = Pair(true,r.data)))
    }
    else -> {
      programChannel.send(ProgramEvent(program = currentProgram,isError = true))
    }
  }
}
