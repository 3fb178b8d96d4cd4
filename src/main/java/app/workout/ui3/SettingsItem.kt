/*
 * Renders a settings form as one column that scrolls with its list: a top bar, a title, a hint, a
 * name field, a photo picker, a checkbox row, and save and cancel actions. Every value shown comes
 * from the constructor, and user input leaves only through the callbacks. The caller therefore
 * owns all state and must build a new item to show any change. The same isEditing flag picks both
 * the hint text and the field label.
 */
package app.workout.ui3

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.theme.bodyTextStyle
import app.theme.titleTextStyle

class SettingsItem(
    val onBack: () -> Unit,
    val isEditing: Boolean,
    val name: String,
    val onNameChange: (String) -> Unit,
    val imageUri: Uri?,
    val onImageSelected: (Any?, Any?) -> Unit,
    val accentColor: Color,
    val contentColor: Color,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val isChecked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val onSave: () -> Unit
) {
    @Composable
    fun Content() {
        // The column and the top bar read the same color resource, so they share one background;
        // change both together.
        Column(modifier = Modifier.background(colorResource(2131100462), RectangleShape)) {
            ScreenTopBar(
                TopBarState(
                    stringResource(2131953332),
                    true,
                    onBack,
                    backgroundColor = colorResource(2131100462)
                )
            )
            Spacer(modifier = Modifier.height(36.dp))
            Text(
                text = stringResource(2131953540),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = titleTextStyle()
            )
            Spacer(modifier = Modifier.height(26.dp))
            // isEditing selects the hint resource here and is also passed to StatusMessage for the
            // field label below.
            Text(
                text = stringResource(if (isEditing) 2131953330 else 2131952687),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = bodyTextStyle()
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The field shows name, which is a fixed constructor value, so typed text appears only
            // after the caller takes it from onNameChange and rebuilds this item with the new
            // name.
            NameTextField(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                value = name,
                onValueChange = onNameChange,
                label = { StatusMessage(isEditing).Content() },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = KeyboardActionHandler(keyboardController, focusManager, 7)
                )
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The picker receives the image and the colors as given; any selection comes back only
            // through onImageSelected.
            PhotoPickerSection(
                imageUri = imageUri,
                onImageSelected = onImageSelected,
                accentColor = accentColor,
                contentColor = contentColor
            )
            Spacer(modifier = Modifier.height(26.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The box shows isChecked as given; a tap reports the new value to onCheckedChange
                // and changes nothing until the caller supplies that value again.
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = onCheckedChange,
                    colors = checkboxColors(accentColor, accentColor)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = stringResource(2131952399), style = bodyTextStyle())
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // Save is enabled only when name has a non-whitespace character, so "" and "   "
                // keep it disabled and " a " enables it. The check uses the constructor's name, so
                // it follows edits only after a rebuild.
                PrimaryButton(
                    text = stringResource(2131951760),
                    onClick = onSave,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = !name.isBlank(),
                    backgroundColor = accentColor,
                    contentColor = contentColor
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The link reuses onBack, so it does the same thing as the top bar's back action.
                TextLinkButton(
                    text = stringResource(2131951711),
                    color = accentColor,
                    onClick = onBack
                )
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
    }
}
