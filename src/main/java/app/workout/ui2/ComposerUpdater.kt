package app.workout.ui2

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The workout editor's screens. */
object ComposerUpdater {
    /**
     * An editor: a bar with a back button ([onBack]) and [title], the picked image's address, a switch that
     * [enabled] sets and [onToggle] hears, and a tick button in [primaryColor] marked in [secondaryColor] that
     * runs [onAction].
     */
    @Composable
    fun EditorScreen(
        onBack: () -> Unit, title: String, onCardClick: (String) -> Unit, enabled: Boolean, onToggle: (Boolean) -> Unit,
        imageUri: Uri?, onUriSelected: (Uri, Int) -> Unit, primaryColor: Color, secondaryColor: Color, onAction: () -> Unit,
    ) {
        Column {
            Row {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Text(title)
            }
            if (imageUri != null) Text(imageUri.toString())
            Switch(enabled, onToggle, colors = SwitchDefaults.colors(checkedTrackColor = primaryColor))
            Button(onAction, colors = ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = secondaryColor)) {
                Icon(Icons.Filled.Check, null)
            }
        }
    }
}
