/*
 * Shows an exercise's history from the view model's state. Under a header with a cancel button
 * comes either a spinner, the empty-history text or the best set. The loading and error cases only
 * replace the best-set line: the session list below is always drawn, and it is empty while
 * sessions is null.
 */
package app.workout4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie

/** The history of exercise [title]: its best set, and the series the member did, day by day, the latest first. */
@Composable
fun ExerciseHistoryScreen(idExercise: String, title: String, viewModel: ExerciseHistoryViewModel, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.uiStateFlow as kotlinx.coroutines.flow.StateFlow<ExerciseHistoryUiState>).collectAsState()
    Column(Modifier.padding(16.dp)) {
        Row {
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.GENERIC_CANCEL)) }
            Text(title, Modifier.padding(start = 8.dp))
        }
        when {
            state.loading -> CircularProgressIndicator()
            // errorRequest covers both a failed fetch and an empty one, so both show the
            // empty-history text.
            state.errorRequest -> Text(stringResource(R.string.exercise_history_empty))
            else -> state.bestSerie?.let { best ->
                Text(stringResource(R.string.exercise_history_best, "${best.bestSetVolume} ${stringResource(best.bestVolumeType.abbreviation)}",
                    "${best.bestSetIntensity} ${stringResource(best.bestIntensityType.abbreviation)}"))
            }
        }
        LazyColumn {
            // Each session entry splits into its date key and a map from exercise to series.
            items(state.sessions ?: emptyList()) { (day, series) ->
                Text(day.date.substringBefore(' '), Modifier.padding(top = 8.dp))
                // The series lists of the day's map are joined into one list, in the map's order.
                series.values.flatten().forEach { serie ->
                    (serie as HistoricalSerie).let {
                        // Each line shows the set number, then the volume and intensity, each with
                        // its unit abbreviation, separated by middle dots.
                        Text("${stringResource(R.string.numberSerieString, it.numberSerie.toString())} · ${it.volumeValue} ${stringResource(it.volumeType.abbreviation)} · ${it.intensityValue} ${stringResource(it.intensityType.abbreviation)}")
                    }
                }
            }
        }
    }
}
