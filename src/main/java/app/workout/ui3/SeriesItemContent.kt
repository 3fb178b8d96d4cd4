/*
 * Draws one series-list row as a SeriesCard titled with the row's series number. It skips rows
 * that share the current series' number. The title uses a singular or plural string resource
 * depending on isSingular.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.R as RUi2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import components.ButtonBindingAdapter
import formatting.AppComposables

class SeriesItemContent(
    private val series: List<WorkoutSeries>,
    private val previousSeries: WorkoutSeries,
    private val isSingular: Boolean,
    private val nextSeries: WorkoutSeries?,
    private val settings: RegionalConfigurationDataSettings,
    private val seriesId: Long,
    private val onSeriesClick: (WorkoutSeries) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val serieItem = series[index]
        // A row with the same number as previousSeries emits nothing, which leaves an empty list
        // item. For example, previous 2 and row 2 draw nothing, while row 3 draws a card.
        if (serieItem.numberSerie != previousSeries.numberSerie) {
            ButtonBindingAdapter.SeriesCard(
                Modifier.padding(
                    16.dp,
                ),
                seriesId,
                String.format(
                    stringResource(
                        if (isSingular) RUi2.string.ui_common_serie_simple
                        else RUi2.string.ui_common_serie_title,
                    ),
                    serieItem.numberSerie,
                ),
                AppComposables.seriesSummary(
                    serieItem = serieItem,
                    regionalConfigurationDataSettings = settings,
                ),
                null,
                true,
                true,
                nextSeries != null && nextSeries.numberSerie == serieItem.numberSerie,
                { onSeriesClick(serieItem) },
                FormState.Default,
            )
        }
    }
}
