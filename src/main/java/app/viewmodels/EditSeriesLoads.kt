package app.viewmodels

import app.common.ApiResult

/** Publishes the series of a detail, or the failure in state. */
internal suspend fun EditSeriesViewModel.loadSeries(idWorkoutHeader: Int, idDetail: Long) {
    loading.value = true
    when (val result = editSeriesRepo.getSeries(idWorkoutHeader, idDetail)) {
        is ApiResult.Success -> seriesData.value = result.data
        is ApiResult.Failure -> state.value = result.exception
    }
    loading.value = false
}

/** Saves a serie: the series as the service keeps them now, and whether it saved. */
internal suspend fun EditSeriesViewModel.saveSerie(idWorkoutHeader: Int, idDetail: Long, serie: com.zalnerix.common.entities.api.training.series.EditSerie) {
    val result = editSeriesRepo.editSerie(idWorkoutHeader, idDetail, serie)
    if (result is ApiResult.Success) seriesData.value = result.data
    saveResult.value = result is ApiResult.Success
}

internal suspend fun EditSeriesViewModel.deleteSeries(idWorkoutHeader: Int, idDetail: Long) {
    val result = editSeriesRepo.deleteSeries(idWorkoutHeader, idDetail)
    if (result is ApiResult.Success) seriesData.value = emptyList()
    deleteResult.value = result is ApiResult.Success
}
