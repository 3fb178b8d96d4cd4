package app.workout.ui2

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The workout editor's screens. */
object ComposerUpdater {
    /**
     * The editor's form (PaddedScreenContent) under a bar whose back button runs [onBack]: the [title] field, the picked
     * image, the switch and the save button ([onAction]); its second button goes back as well.
     */
    @Composable
    fun EditorScreen(
        onBack: () -> Unit, title: String, onCardClick: (String) -> Unit, enabled: Boolean, onToggle: (Boolean) -> Unit,
        imageUri: Uri?, onUriSelected: (Uri, Int) -> Unit, primaryColor: Color, secondaryColor: Color, onAction: () -> Unit,
    ) {
        Scaffold(topBar = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }) { padding ->
            PaddedScreenContent(padding, title, onCardClick, imageUri, onUriSelected, primaryColor, secondaryColor, enabled, onToggle, onAction, onBack)
        }
    }
}
