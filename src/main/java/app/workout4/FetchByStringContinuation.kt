/*
 * Loads the program for programId from programDataSource; programResultContinuation calls it.
 */
package app.workout4

suspend fun WorkoutProgramEditorViewModel.fetchByStringContinuation(): Any? {
  return programDataSource.getProgram(programId)
}
