/*
 * Looks up the items of the current exercise for workoutMobileOrigin through machinesRepository.
 */
package app.workout4

suspend fun WorkoutExerciseViewModel.exerciseIdContinuation(): Any? {
  return machinesRepository.getExerciseItems(workoutMobileOrigin, currentExercise.idExercise)
}
