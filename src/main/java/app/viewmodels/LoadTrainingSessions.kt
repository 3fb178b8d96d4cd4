package app.viewmodels

import app.common.ApiResult

/** Publishes the sessions of the member's routine, or none when the routine can't be loaded. */
internal suspend fun ShowPercentViewModel.loadTrainingSessions() {
    resultLive.value = when (val result = trainingRepo.getRoutine()) {
        is ApiResult.Success -> result.data.sessions
        is ApiResult.Failure -> emptyList<Any>()
    }
}
