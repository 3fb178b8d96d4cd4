package app.home.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import components.packedColor

/** The shapes an image of a card keeps: its own (free) or another one. */
enum class ImageAspectRatio(val ratio: Float?) { FREE_ASPECT(null) }

/**
 * The image at [url] in its [aspectRatio]. The app has no image loader for Compose: a plain placeholder of its
 * size stands in for it, and it keeps its [contentDescription].
 */
@Composable
fun NetworkImage(modifier: Modifier, url: String?, aspectRatio: ImageAspectRatio, contentScale: ContentScale, contentDescription: String) =
    Box(modifier.then(aspectRatio.ratio?.let { Modifier.aspectRatio(it) } ?: Modifier).background(Color(0xFFB0BEC5))
        .semantics { this.contentDescription = contentDescription })

/** A description [text] in [color]. */
@Composable
fun DescriptionText(text: String, color: Long, modifier: Modifier) = Text(text, modifier, color = packedColor(color))

/**
 * The [options] to pick one of (on one line when [singleLine]): the one picked is drawn on the colour [colorRes] and
 * handed to [onOptionSelected]; while not [enabled], none can be picked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionSelector(enabled: Boolean, color: Long, colorRes: Int, singleLine: Boolean, options: List<String>, onOptionSelected: (String) -> Unit) {
    val picked = remember { mutableStateOf<String?>(null) }
    val option: @Composable (String) -> Unit = { text ->
        Text(text, Modifier.selectable(picked.value == text, enabled) { picked.value = text; onOptionSelected(text) }
            .background(if (picked.value == text) colorResource(colorRes) else Color.Transparent).padding(8.dp), color = packedColor(color))
    }
    if (singleLine) Row(Modifier.horizontalScroll(rememberScrollState())) { options.forEach { option(it) } }
    else FlowRow { options.forEach { option(it) } }
}

/** The line between two items of a list. */
@Composable
fun AppDivider() = HorizontalDivider()
