package app.workout.ui3

import app.workout.model.ExerciseSummary

/**
 * Passes the exercise id and name to the callback; kind 0 requires the name to be set.
 */
class ExerciseSelectAction(
  private val callback: (String, String) -> Unit,
  private val exercise: ExerciseSummary,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      // Kind 0 throws NullPointerException when the name is null. Other kinds send an empty string
      // instead.
      0 -> callback(exercise.id.toString(), exercise.name!!)
      else -> callback(exercise.id.toString(), exercise.name ?: "")
    }
  }
}
