/*
 * Asks manager for the given origin's status with null as the second argument;
 * booleanResponseContinuation calls it.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

suspend fun WorkoutListViewModel.fetchOriginContinuation(origin: WorkoutMobileOrigin): Any? {
  return manager.getOriginStatus(origin,null)
}
