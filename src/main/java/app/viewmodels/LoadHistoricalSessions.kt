package app.viewmodels

import app.common.ApiResult

/** Publishes the past sessions of an exercise, or none when they can't be loaded. */
internal suspend fun HistoricalSessionsViewModel.loadHistoricalSessions(idWorkoutHeader: Int, idExercise: Int) {
    sessionsLive.value = when (val result = historicalSessionsRepo.getHistoricalSessions(idWorkoutHeader, idExercise)) {
        is ApiResult.Success -> result.data
        is ApiResult.Failure -> emptyList<Any>()
    }
}
