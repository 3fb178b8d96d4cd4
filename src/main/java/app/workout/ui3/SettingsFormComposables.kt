/*
 * Stateless form pieces built on Material, not Material 3, components: a top bar, a single-line
 * name field, a keyboard action, a round photo button, checkbox colours and two buttons. Each
 * draws what it is passed and hands taps back through its callbacks. This PrimaryButton shares its
 * name with the one in app.workout.components, so the import decides which one a call gets.
 */
package app.workout.ui3

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

/** The form's top bar: its [title], a back button when [showBack], on [backgroundColor]. */
class TopBarState(val title: String, val showBack: Boolean, val onBack: () -> Unit, val backgroundColor: Color = Color.Unspecified)

@Composable
fun ScreenTopBar(state: TopBarState) {
    /**
     * The background is applied before the padding, so the colour fills the 8dp padding too; the
     * default Color.Unspecified draws no background.
     */
    Row(Modifier.fillMaxWidth().background(state.backgroundColor).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Without showBack no button is drawn, so onBack cannot run.
        if (state.showBack) IconButton(onClick = state.onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(state.title)
    }
}

@Composable
fun NameTextField(
    modifier: Modifier, value: String, onValueChange: (String) -> Unit, label: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
) {
    // singleLine turns the Enter key into the keyboard action instead of a newline.
    OutlinedTextField(value, onValueChange, modifier, label = label, singleLine = true,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions)
}

/** The keyboard's action: hides the keyboard and lets go of the focus. */
class KeyboardActionHandler(
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {
    /**
     * Whatever action fired it, this hides the keyboard and then clears focus, in that order.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // When the controller is null, only the focus is cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

/** The photo: a round [accentColor] button with the picture's icon in [contentColor]; a tap hands the photo to [onImageSelected]. */
@Composable
fun PhotoPickerSection(imageUri: Uri?, onImageSelected: (Any?, Any?) -> Unit, accentColor: Color, contentColor: Color) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // A tap hands over the current imageUri, which may be null, with null as the second
        // argument; no picker opens here.
        Box(Modifier.size(96.dp).background(accentColor, CircleShape).clickable { onImageSelected(imageUri, null) },
            contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Person, contentDescription = null, tint = contentColor)
        }
    }
}

@Composable
fun checkboxColors(checkedColor: Color, uncheckedColor: Color): CheckboxColors =
    CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor)

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, backgroundColor: Color, contentColor: Color) {
    // Material's buttonColors names the fill backgroundColor, not containerColor.
    Button(onClick, modifier, enabled, colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor)) {
        Text(text)
    }
}

@Composable
fun TextLinkButton(text: String, color: Color, onClick: () -> Unit) {
    // The button spans the full width, so the whole row takes the tap, not only the text.
    TextButton(onClick, Modifier.fillMaxWidth()) { Text(text, color = color) }
}
