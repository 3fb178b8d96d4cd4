/*
 * Draws one series row of a lazy list. The list passes a position, the row reads the series at
 * that position, and it gives ButtonBindingAdapter.SeriesRow a formatted title, a details subtitle
 * and an icon. Both step callbacks are wrapped in WorkoutSeriesCallback with that series, so each
 * tap goes with the series it was drawn for.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.ButtonBindingAdapter
import app.workout.format.SeriesInfoFormatter
import app.workout.ui3.WorkoutSeriesCallback
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class SeriesRowItem(
    private val series: ArrayList<WorkoutSeries>,
    private val useAltLabel: Boolean,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val itemId: Long,
    private val isChecked: Boolean,
    private val onIncrease: (WorkoutSeries) -> Unit,
    private val onDecrease: (WorkoutSeries) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // The flag bits for scope and index are filled in from the composer only when the caller
        // left them at zero: 4 or 2 for the scope, 32 or 16 for the index.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Nothing changed since the last composition: skip the row.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Example: changed 128 with an unchanged scope and index gives 146, so a skipping
            // composer skips. A changed index gives 162, which the mask reduces to 130, so the row
            // is redrawn.
            composer.skipToGroupEnd()
        } else {
            // index must be below series.size; a larger index throws here, before the body runs.
            val serie = series[index]

            // The row's body, composed with the composer this compiled-form item is handed.
            val content: @Composable () -> Unit = {
            val modifier = Modifier.padding(16.dp)
            val label = String.format(
                stringResource(
                    id = if (useAltLabel.not())
                        R.string.label_serie_workout
                    else R.string.label_series_x_workout
                ),
                serie.numberSerie
            )
            val icon = painterResource(id = R.drawable.split)
            val infoSerie = SeriesInfoFormatter.formatSeriesInfo(serie, regionalSettings)
            val subtitle = infoSerie.ifBlank { stringResource(id = R.string.zero_zero_dash) }

            ButtonBindingAdapter.SeriesRow(
                modifier = modifier,
                id = itemId,
                title = label,
                subtitle = subtitle,
                icon = icon,
                isEditable = isChecked,
                placeholder = false,
                isBlocked = false,
                onIncrease = WorkoutSeriesCallback(onIncrease, serie, 2),
                onDecrease = WorkoutSeriesCallback(onDecrease, serie, 3),
            )
            }
            // In the body, useAltLabel picks one of two label formats filled with numberSerie, and
            // a blank details string falls back to R.string.zero_zero_dash.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
