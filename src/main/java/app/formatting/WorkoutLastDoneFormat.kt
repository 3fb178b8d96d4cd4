package app.formatting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * A series as it was last done (WorkoutSeriesItem's subtext), "12 reps · 40 kg": its volume and intensity with
 * their units, a load in kilograms in the member's units (pounds where they are not metric); blank when neither
 * was done.
 */
@Composable
fun WorkoutLastDoneFormat(serie: WorkoutSeries, settings: RegionalConfigurationDataSettings): String {
    val parts = mutableListOf<String>()
    if (serie.volumenValue != 0.0) parts += "${number(serie.volumenValue)} ${stringResource(serie.volumenType.abbreviation)}"
    if (serie.intensityValue != 0.0) parts += if (serie.intensityType == WorkoutIntensityType.KILOGRAMS) {
        val load = if (settings.centimetersText == "cm") serie.intensityValue else Math.round(serie.intensityValue * 22.0462) / 10.0
        "${number(load)} ${settings.kilogramsText}"
    } else "${number(serie.intensityValue)} ${stringResource(serie.intensityType.abbreviation)}"
    return parts.joinToString(" · ")
}

private fun number(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
