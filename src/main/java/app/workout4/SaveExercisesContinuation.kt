/*
 * Converts exercises through sessionStore and saves them under title in workoutRepository;
 * callbackContinuation calls it.
 */
package app.workout4

suspend fun WorkoutListViewModel.saveExercisesContinuation(): Any? {
  return workoutRepository.saveExercises(title, sessionStore.toExerciseList(exercises))
}
