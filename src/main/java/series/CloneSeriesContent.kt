/*
 * Lists the exercise's other series and, on a tap, copies that series' volume, intensity and
 * effort values and types into the selected one. The changed series goes to onResult, and
 * cancelling sends null. seriesText builds each row's line from the series number, volume and
 * intensity.
 */
package series

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * Copies the loads (volume, intensity, effort) of one of the exercise's [series] into [selected];
 * [onResult] gets the changed series, or null when the member goes back.
 */
@Composable
fun CloneSeriesContent(
    selected: WorkoutSeries,
    series: List<WorkoutSeries>,
    isSuperSerie: Boolean,
    navController: NavHostController,
    onResult: (WorkoutSeries?) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        // The title takes the selected series' number as its format argument, using the superserie
        // wording when isSuperSerie.
        Text(stringResource(if (isSuperSerie) R.string.clone_series_superserie_title else R.string.clone_series_title, selected.numberSerie))
        // weight(1f, fill = false) keeps the cancel button in view below a long list.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            // The selected series is left out by its number, so a one-series exercise shows an
            // empty list.
            items(series.filter { it.numberSerie != selected.numberSerie }) { serie ->
                Text(
                    seriesText(serie),
                    Modifier.fillMaxWidth().clickable {
                        // copy keeps numberSerie and every other field. For example, series 2
                        // copying series 1's 12 reps at 40 kg stays series 2 with 12 reps and 40
                        // kg.
                        onResult(selected.copy(
                            volumenValue = serie.volumenValue, volumenType = serie.volumenType,
                            intensityValue = serie.intensityValue, intensityType = serie.intensityType,
                            effortValue = serie.effortValue, effortType = serie.effortType,
                        ))
                    }.padding(vertical = 8.dp),
                )
            }
        }
        // Going back sends null, so the caller can tell a cancel apart from a copy.
        OutlinedButton(onClick = { onResult(null) }) { Text(stringResource(R.string.GENERIC_CANCEL)) }
    }
}

/** "Series: 1 · 12 reps · 40 kg" */
@Composable
fun seriesText(serie: WorkoutSeries): String = listOf(
    stringResource(R.string.numberSerieString, serie.numberSerie.toString()),
    "${number(serie.volumenValue)} ${stringResource(serie.volumenType.abbreviation)}",
    "${number(serie.intensityValue)} ${stringResource(serie.intensityType.abbreviation)}",
).joinToString(" · ")

/**
 * Whole values lose their decimal part and others keep it: 12.0 gives "12", 12.5 gives "12.5".
 */
private fun number(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
