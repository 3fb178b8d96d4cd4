/*
 * Adapts the settings form to a lazy list. When invoked with a LazyListScope, it builds one
 * SettingsItem from all of its constructor values and adds that item as a single list entry.
 */
package app.workout.ui3

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController

class SettingsListBuilder(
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
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Arguments are positional and follow SettingsItem's parameter order. Several share a
        // type, such as the two Colors and the two Booleans, so swapping them would still compile
        // but would show the wrong values.
        val settingsItem = SettingsItem(
            onBack,
            isEditing,
            name,
            onNameChange,
            imageUri,
            onImageSelected,
            accentColor,
            contentColor,
            keyboardController,
            focusManager,
            isChecked,
            onCheckedChange,
            onSave
        )
        // Each invocation adds exactly one entry, with no key given, so the list tracks it by its
        // position.
        scope.item { settingsItem.Content() }
    }
}
