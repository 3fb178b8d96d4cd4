/*
 * Returns statusProvider's status untyped; resultStatusContinuation casts it to an enum.
 */
package app.workout4

suspend fun WorkoutProgramEditorViewModel.fetchStatusContinuation(): Any? {
  return statusProvider.getStatus()
}
