/*
 * Renders an observation block: a title, a text field bound to a shared string state, and a row
 * with a fixed label plus a length counter while the text is non-blank. Typing goes through a
 * remembered TextChangeHandler that holds the limit, the callback and the state, so the field, the
 * handler and the counter all use one MutableState.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonBindingAdapter
import app.workout.ui2.TextStyles
import com.zalnerix.workout.R
import ui.compose.TextChangeHandler

class ObservationFieldItem(
    private val readOnly: Boolean,
    private val onNoteChange: (String) -> Unit,
    private val noteState: MutableState<String>,
    private val maxLength: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The text is read through the delegate on every invoke, before the skip test, and it
        // feeds both the field and the counter.
        val note by noteState

        // Nothing changed since the last composition: skip the whole item.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Mask 0x51 tests only the force bit and bits 4 and 6; the scope's bits are ignored
            // because the scope is never read. Example: 16 lets a skipping composer skip, while 17
            // or 80 recompose.
            composer.skipToGroupEnd()
        } else {
            // The item's body, composed with the composer this compiled-form item is handed.
            val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.add_observation),
                    style = TextStyles.sectionTitle(),
                )
                // This is keyed only on onNoteChange, so the handler keeps the maxLength and state
                // it was built with until a different callback arrives.
                val onValueChange = remember(onNoteChange) {
                    @Suppress("UNCHECKED_CAST")
                    TextChangeHandler(maxLength, onNoteChange, noteState as MutableState<Any?>, 2)
                }
                ButtonBindingAdapter.InputTextField(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    text = note,
                    enabled = readOnly.not(),
                    isMandatory = false,
                    onValueChange = { text: String -> onValueChange(text) },
                )
                Row(
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2131952991),
                        modifier = Modifier.padding(start = 8.dp),
                        style = TextStyles.label(),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Example: with maxLength 500, a 12-character note shows "12 / 500", and an
                    // empty or whitespace-only note hides the counter.
                    if (note.isNotBlank()) {
                        Text(
                            text = "${note.length} / $maxLength",
                            modifier = Modifier.padding(end = 8.dp),
                            style = TextStyles.label(),
                        )
                    }
                }
            }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
