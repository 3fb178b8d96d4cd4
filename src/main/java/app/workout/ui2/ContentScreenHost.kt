/*
 * A composable that forwards all of its parameters unchanged, in the same order, to
 * ComposerUpdater.EditorScreen, adding no layout or state of its own.
 */
package app.workout.ui2

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ContentScreenHost(
    onBack: () -> Unit,
    title: String,
    onCardClick: (String) -> Unit,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    imageUri: Uri?,
    onUriSelected: (Uri, Int) -> Unit,
    primaryColor: Color,
    secondaryColor: Color,
    onAction: () -> Unit,
) {
    ComposerUpdater.EditorScreen(onBack, title, onCardClick, enabled, onToggle, imageUri, onUriSelected, primaryColor, secondaryColor, onAction)
}
