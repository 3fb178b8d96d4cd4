/*
 * Asks the calendar repository for the detail behind an exercise's idExerciseDetail.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise

internal suspend fun FetchExerciseDetailContinuation(owner: AddActivityViewModel, exercise: Exercise) = owner.calendarRepository.getExerciseDetail(exercise.idExerciseDetail)
