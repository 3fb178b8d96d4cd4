/*
 * Renders one workout series row as an ActionToggle inside a lazy list, picking the series by the
 * index passed at call time. The title template depends on isInitiating and is filled with the
 * series number. The subtext comes from formatting the series with the regional settings. A long
 * press sets the shared viewModelState to true, while a plain tap does nothing.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ui3.ActionToggle
import app.formatting.WorkoutLastDoneFormat
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class WorkoutSeriesItem(
    private val series: ArrayList<WorkoutSeries>,
    private val isInitiating: Boolean,
    private val settings: RegionalConfigurationDataSettings,
    private val timeRest: Long,
    private val viewModelState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the bounds of series, or ArrayList.get throws
        // IndexOutOfBoundsException.
        val serie = series[index]
        // remember keeps one long-click lambda across recompositions, so ActionToggle receives a
        // stable instance.
        ActionToggle(
            modifier = Modifier.padding(16.dp),
            timeRestInMillis = timeRest,
            title = String.format(
                stringResource(
                    if (isInitiating) 2131952923
                    else 2131953379
                ), serie.numberSerie
            ),
            icon = painterResource(2131231130),
            subtext = WorkoutLastDoneFormat(serie, settings).let { formatted ->
                // Fall back to a default text when there is nothing to show
                if (formatted.isBlank()) stringResource(2131953511) else formatted
            },
            isSelected = false,
            onClick = EmptyLambda,
            onLongClick = remember { { viewModelState.value = true } }
        )
    }
}
