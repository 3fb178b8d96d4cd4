/*
 * Holds the exercise screens' composables: a detail view built as a composable lambda and run by
 * hand against the caller's Composer, and a text field for exercise forms. Only the loading,
 * editable, colour, exercise, back, edit, delete and content arguments shape what ExerciseDetail
 * draws; its other flags and callbacks are accepted but not read.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** The exercise screens' composables. */
object ButtonBindingAdapter {
    /**
     * An exercise's detail: a back button, its name (in [colorArgb], Compose's packed colour), each series'
     * volume, intensity and effort, and [content] below; a wheel while [isLoading]. While [isEditable] it
     * offers to edit and delete the exercise.
     */
    @JvmStatic
    fun ExerciseDetail(
        modifier: Modifier, isLoading: Boolean, isEditable: Boolean, colorArgb: Long,
        regionalSettings: RegionalConfigurationDataSettings, exercise: WorkoutExerciseItem, showTabs: Boolean,
        isReadOnly: Boolean, showOverlay: Boolean, onSeriesIncrement: (WorkoutSeries) -> Unit,
        onSeriesDecrement: (WorkoutSeries) -> Unit, onBackClick: () -> Unit, onEditClick: () -> Unit,
        onDeleteClick: () -> Unit, onNoteChange: (String) -> Unit, onObservationChange: (String) -> Unit,
        onRefresh: () -> Unit, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // The body is a @Composable lambda so it can be invoked below with the Composer the caller
        // passes in, since ExerciseDetail itself is not marked @Composable.
        val detail: @Composable () -> Unit = {
            Column(modifier) {
                IconButton(onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                // The packed Long is reinterpreted as ULong, the layout of Compose's Color value,
                // not parsed as ARGB; a null name shows as an empty line.
                Text(exercise.name.orEmpty(), color = Color(colorArgb.toULong()))
                // The spinner is drawn above the series list, not in place of it, so the series
                // still show while loading.
                if (isLoading) CircularProgressIndicator()
                exercise.series.forEach {
                    // One line per series, in list order, joining its number with its volume,
                    // intensity and effort values and their types as their string forms.
                    Text("${it.numberSerie}: ${it.volumenValue} ${it.volumenType} · ${it.intensityValue} ${it.intensityType} · ${it.effortValue} ${it.effortType}")
                }
                if (isEditable) {
                    TextButton(onEditClick) { Text(stringResource(R.string.menu_exercise_edit)) }
                    TextButton(onDeleteClick) { Text(stringResource(R.string.menu_exercise_delete)) }
                }
                // The content arrives in the (Composer, Int) form and is cast back to a
                // @Composable lambda so it runs inside the column, after everything else.
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
        // The changed bits passed here are always 0; changed, changed1 and defaults are not passed
        // on.
        @Suppress("UNCHECKED_CAST")
        (detail as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A text field showing [text] and handing what is typed to [onValueChange] while [enabled]; a mandatory one is marked "*". */
    @Composable
    fun InputTextField(modifier: Modifier, text: String, enabled: Boolean, isMandatory: Boolean, onValueChange: (String) -> Unit) {
        // A field that is not mandatory gets a null label, so no label slot is drawn; a mandatory
        // one shows only the asterisk.
        OutlinedTextField(text, onValueChange, modifier, enabled = enabled, label = if (isMandatory) { { Text("*") } } else null)
    }
}
