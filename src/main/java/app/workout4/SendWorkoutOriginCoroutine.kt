package app.workout4

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/**
 * Sends the origin through customAppRepository.sendMobileOrigin with null, returning its result.
 */
private suspend fun WorkoutExerciseViewModel.sendWorkoutOriginCoroutine(mobileOrigin: WorkoutMobileOrigin) =
    customAppRepository.sendMobileOrigin(mobileOrigin, null)
