package app.ui.compose2

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.common.ExerciseObjectiveTypes

/** The theme's pieces that the weight details (in their compiled form) and the exercise bank's header call. */
object AppTheme {
    /** A thin line across [modifier]'s width. */
    @JvmStatic fun Divider(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val line: @Composable () -> Unit = { HorizontalDivider(modifier) }
        @Suppress("UNCHECKED_CAST")
        (line as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Whether a type is chosen in the filter. */
    @JvmStatic fun hasSelection(selectedType: Int?) = selectedType != null

    /** The colours of [type]'s objective button: greyed while [restricted]. */
    @Composable
    fun objectiveColors(type: ExerciseObjectiveTypes, selectedType: Int?, restricted: Boolean): ButtonColors =
        if (restricted) ButtonDefaults.outlinedButtonColors(contentColor = Color.Gray) else ButtonDefaults.outlinedButtonColors()

    @Composable fun titleStyle(): TextStyle = MaterialTheme.typography.titleMedium

    @Composable fun bodyStyle(): TextStyle = MaterialTheme.typography.bodyMedium
}
