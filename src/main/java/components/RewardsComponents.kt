package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingProgressIndicator(primaryColor: Long) = LoadingIndicator(color = primaryColor)

@Composable
fun PrimarySimpleButton(text: String, modifier: Modifier, primaryColor: Long, secondaryColor: Long, onClick: () -> Unit) =
    ActionButton(modifier, text, primaryColor, secondaryColor, onClick)

/** Runs [onEvent] each time the screen comes back to the front, as a dialog it opened closes. */
@Composable
fun collectMonitorEventDialog(onEvent: () -> Unit) = OnResumeEffect(onEvent)
