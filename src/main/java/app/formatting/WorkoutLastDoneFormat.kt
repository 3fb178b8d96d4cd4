package app.formatting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import formatting.NumberFormatter.format

/**
 * A series as it was last done (WorkoutSeriesItem's subtext), "12 reps · 40 kg": its volume and intensity with
 * their units, a load in kilograms in the member's units (pounds where they are not metric); blank when neither
 * was done.
 */
@Composable
fun WorkoutLastDoneFormat(serie: WorkoutSeries, settings: RegionalConfigurationDataSettings): String {
    val parts = mutableListOf<String>()
    if (serie.volumenValue != 0.0) parts += "${format(serie.volumenValue, 2)} ${stringResource(serie.volumenType.abbreviation)}"
    if (serie.intensityValue != 0.0) parts += if (serie.intensityType == WorkoutIntensityType.KILOGRAMS) {
        val load = if (settings.centimetersText == "cm") serie.intensityValue else serie.intensityValue * 2.20462
        "${format(load, 2)} ${settings.kilogramsText}"
    } else "${format(serie.intensityValue, 2)} ${stringResource(serie.intensityType.abbreviation)}"
    return parts.joinToString(" · ")
}
