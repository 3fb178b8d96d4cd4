package app.viewmodels

import com.zalnerix.common.entities.api.training.series.EditSerie

/** Saves [editSerie] as a serie of the detail, through the details screen's view model ([saveSerie]). */
class EditSerieRoutine(
    private val idWorkoutHeader: Int,
    private val idDetail: Long,
    private val editSerie: EditSerie,
    private val owner: EditSeriesViewModel,
) {
    suspend fun run() = owner.saveSerie(idWorkoutHeader, idDetail, editSerie)
}
