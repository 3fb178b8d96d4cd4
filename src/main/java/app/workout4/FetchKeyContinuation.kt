/*
 * Fetches from programDataSource by the given path id and returns the untyped result.
 */
package app.workout4

suspend fun WorkoutProgramEditorViewModel.fetchKeyContinuation(pathId: String): Any? {
  return programDataSource.fetchByPath(pathId)
}
