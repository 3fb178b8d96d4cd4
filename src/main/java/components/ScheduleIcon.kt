package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A class's badge (workout, streaming, premium) over its header image. */
@Composable
fun ScheduleIcon(modifier: Modifier, painter: Painter, contentDescription: String) =
    Image(painter, contentDescription, modifier)

@Composable
fun bodyTextStyle() = theme.bodyTextStyle()
