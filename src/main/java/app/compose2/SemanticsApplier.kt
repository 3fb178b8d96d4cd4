/*
 * Fills in the semantics of a filter text field, linking each semantics action to a callback
 * object in this package. Some field names do not match their types: offsetMapping holds the
 * FilterState and filterState the OffsetMapping, and the callbacks receive them by type. snapshot
 * controls editing. When it is false the node is marked disabled and the setSelection and
 * insertTextAtCursor callbacks do nothing. state marks a password field and removes copy and cut.
 */
package app.compose2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.copyText
import androidx.compose.ui.semantics.cutText
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.imeAction
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.pasteText
import androidx.compose.ui.semantics.performImeAction
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import ime.ImeActionLambda

class SemanticsApplier(
    private val transformedText: TransformedText,
    private val value: TextFieldValue,
    private val snapshot: Boolean,
    private val state: Boolean,
    private val imeOptions: ImeOptions,
    private val editProcessor: Boolean,
    private val offsetMapping: FilterState,
    private val filterState: OffsetMapping,
    private val request: FilterActions,
    private val focusRequester: FocusRequester
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(v: SemanticsPropertyReceiver) {
        v.editableText = transformedText.text
        v.textSelectionRange = value.selection

        if (!snapshot) {
            v.disabled()
        }

        if (state) {
            v.password()
        }

        // Text layout lookups are answered through the FilterState.
        v.getTextLayoutResult(action = StateLambda(offsetMapping, 2))

        v.setText(action = SetTextAction(editProcessor, snapshot, offsetMapping, v))
        v.insertTextAtCursor(action = TextReplaceAction(editProcessor, snapshot, offsetMapping, v, value))
        // snapshot is passed as the flag that lets the setSelection action change anything.
        v.setSelection(action = SelectionLayoutLambda(filterState, snapshot, value, request, offsetMapping))
        v.imeAction = imeOptions.imeAction
        v.performImeAction(action = ImeActionLambda(offsetMapping, 4, imeOptions))
        // A click focuses the field, or shows the keyboard when the field is already focused and
        // editProcessor is false.
        v.onClick(action = ClickActionLambda(offsetMapping, focusRequester, editProcessor, 0))
        // Long click and the clipboard actions share the FilterActions, with the kind number
        // choosing the operation.
        v.onLongClick(action = SelectionManagerAction(request, 1))

        val z = snapshot
        // Copy needs a visible, non-empty selection; cut and paste also need an editable field.
        if (!value.selection.collapsed && !state) {
            v.copyText(action = SelectionManagerAction(request, 2))
            if (z && !editProcessor) {
                v.cutText(action = SelectionManagerAction(request, 3))
            }
        }
        if (z && !editProcessor) {
            v.pasteText(action = SelectionManagerAction(request, 0))
        }
    }
}
