/*
 * Inserts text at the cursor of a filter field and reports whether it did so. It returns false
 * when isTap is set or contextMenuOpen is false. With an input session, the edit runs through the
 * processor as finish-composing plus commit commands, and the merged value goes to both the
 * session and onValueChange.
 */
package app.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

class TextReplaceAction(
    private val isTap: Boolean,
    private val contextMenuOpen: Boolean,
    private val editProcessor: FilterState,
    filterState: SemanticsPropertyReceiver,
    private val request: TextFieldValue,
) : Function1<AnnotatedString, Boolean> {
    override fun invoke(e: AnnotatedString): Boolean {
        if (isTap || !contextMenuOpen) return false
        var handled = false
        editProcessor.inputSession?.let { p ->
            val merged = editProcessor.processor.apply(listOf(FinishComposingTextCommand(), CommitTextCommand(e, 1)))
            p.updateState(null, merged)
            editProcessor.onValueChange.invoke(merged)
            handled = true
        }
        // Without an active input session the selected range is replaced in the value directly.
        if (!handled) {
            val text = request.annotatedString.text
            val s = request.selection.start
            val e2 = request.selection.end
            if (e2 < s) throw IndexOutOfBoundsException("End index ($e2) is less than start index ($s).")
            // Example: text "abcdef" with selection 1..3 and inserted "XY" gives "aXYdef" with the
            // cursor at 3.
            val next = text.substring(0, s) + e.text + text.substring(e2)
            val newSel = s + e.text.length
            editProcessor.onValueChange.invoke(TextFieldValue(next, TextRange(newSel, newSel)))
        }
        return true
    }
}
