/*
 * Runs the two coroutines the elements filter launches. Each one fetches on the IO dispatcher,
 * replaces the owner's cached list only on success, then always runs the owner's filter step, so a
 * failed fetch filters whatever list was cached before.
 */
package app.viewmodels

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The coroutine ElementsFilterViewModel.loadActivitiesAndSports launches: caches the centre's activities and sports, then filters them. */
class FetchActivitiesAndSportsCenter(
    private val owner: ElementsFilterViewModel,
    private val selectedId: Int,
    private val filter: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO) { owner.addOrReplaceExerciseRepo.getActivitiesAndSports() }
        // A failure keeps the previous activities and sports.
        if (response is ApiResult.Success) owner.activitiesAndSports = response.data
        owner.filterActivitiesAndSports(selectedId, filter)
    }
}

/** The coroutine ElementsFilterViewModel.applyExerciseFilter launches: caches the exercises of objective [filterId], then filters them. */
class FetchObjectiveFilterList(
    private val owner: ElementsFilterViewModel,
    private val filterId: Int,
    private val groupId: Int,
    private val searchText: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO) { owner.addOrReplaceExerciseRepo.getExercisesObjectiveFilter(filterId) }
        if (response is ApiResult.Success) {
            owner.exercisesFilterList = response.data
            // muscleGroupId changes only with the cache, so it names the objective whose exercises
            // are cached.
            owner.muscleGroupId = filterId
        }
        // This runs even after a failure, with the group and search text the caller passed.
        owner.filterExercises(groupId, searchText)
    }
}
