package app.theme

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.callbacks.ButtonItem
import app.health.WeightRanges
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import weightgraph.ProCard

/** The app's theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The app's text styles that the screens ask for by name. */
object AppTheme {
    /** The text of a button. */
    @Composable
    fun buttonTextStyle() = MaterialTheme.typography.button

    /** The label above a form's field. */
    @Composable
    fun labelTextStyle() = MaterialTheme.typography.caption

    /** A section's title. */
    @Composable
    fun sectionTitleStyle() = theme.sectionTitleStyle()

    /** An icon ([painter]) in the theme's primary colour. */
    @Composable
    fun ThemedIcon(modifier: Modifier, painter: Painter, contentDescription: String) =
        Icon(painter, contentDescription, modifier, tint = MaterialTheme.colors.primary)

    /** The muscle mass rated in the bands of the member's sex and age. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buildMuscleCard(data: WeightRanges) =
        ProCard(WeightDataDetailsType.MUSCLE_MASS, data.weight, data.buildRanges() as List<ButtonItem>)
}
