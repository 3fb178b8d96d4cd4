package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import header.HomeTabItemState
import options.OptionStyle

/** A colour packed as Compose keeps it (see Color.value), back as a colour. */
fun packedColor(value: Long) = Color(value.toULong())

/** A filled button in [backgroundColor] with [text] in [contentColor]. */
@Composable
fun ActionButton(modifier: Modifier, text: String, backgroundColor: Long, contentColor: Long, onClick: () -> Unit) =
    Button(onClick = onClick, modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = packedColor(backgroundColor), contentColor = packedColor(contentColor))) {
        Text(text)
    }

/** The same button in Compose colours, that can be shown [enabled] or not. */
@Composable
fun ActionButton(backgroundColor: Color, contentColor: Color, text: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) =
    Button(onClick = onClick, modifier = modifier, enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor)) {
        Text(text)
    }

/** A spinner in [color] while a section loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Long) =
    Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = packedColor(color))
    }

/** Runs [onResume] each time the screen comes back to the front. */
@Composable
fun OnResumeEffect(onResume: () -> Unit) = OnLifecycleEvent { if (it == Lifecycle.Event.ON_RESUME) onResume() }

/** The home's building blocks with Compose colours. */
object NumberFormatter {
    @Composable
    fun loadingIndicator(color: Color) = LoadingIndicator(color = color.value.toLong())

    @Composable
    fun actionButton(modifier: Modifier, text: String, backgroundColor: Color, contentColor: Color, onClick: () -> Unit) =
        ActionButton(modifier, text, backgroundColor.value.toLong(), contentColor.value.toLong(), onClick)

    @Composable
    fun onResumeEffect(onResume: () -> Unit) = OnResumeEffect(onResume)

    /** The labels of [options] from [startIndex] on, side by side; a selected one is drawn in [color]. */
    @Composable
    fun OptionList(options: List<Pair<String, Boolean>>, startIndex: Int, color: Color, style: OptionStyle) =
        options.drop(startIndex).forEach { (label, selected) ->
            Text(label, Modifier.padding(end = 16.dp), color = if (selected) color else Color.Unspecified)
        }

    /** A list item that is only a band of [color] across the list. */
    @Composable
    fun ColorItem(color: Color) = Box(Modifier.fillMaxWidth().height(8.dp).background(color))
}

/** The head of the home: the app's icon and its shortcuts to the settings, the access QR and the notifications. */
@Composable
fun HomeTabItem(state: HomeTabItemState) =
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(state.headerIcon), contentDescription = null, Modifier.size(32.dp))
        Spacer(Modifier.weight(1f))
        if (state.editIcon != null) TextButton(onClick = state.onFirstAction, enabled = state.isEnabled) {
            Image(painterResource(state.editIcon), contentDescription = null, Modifier.size(20.dp))
            Text(stringResource(app.R.string.home_settings))
        }
        TextButton(onClick = state.onSecondAction, enabled = state.isEnabled) { Text(stringResource(app.R.string.home_access)) }
        TextButton(onClick = state.onThirdAction, enabled = state.isEnabled) { Text(stringResource(app.R.string.notification_history)) }
    }
