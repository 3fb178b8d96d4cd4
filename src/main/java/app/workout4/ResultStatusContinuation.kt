/*
 * Reads the status off the main thread and acts on its ordinal: 0 gives an error event, 2 a
 * warning event, and any other ordinal calls finishEditing.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutProgramEditorViewModel.resultStatusContinuation() {
  // Branches on the ordinal of the returned status enum
  when((withContext(Dispatchers.IO) {
    fetchStatusContinuation()
  } as Enum<*>).ordinal) {
    0 -> {
      programChannel.k(ProgramEvent(program = currentProgram,isError = true))
    }
    2 -> {
      programChannel.k(ProgramEvent(program = currentProgram,isWarning = true))
    }
    else -> finishEditing()
  }
}
