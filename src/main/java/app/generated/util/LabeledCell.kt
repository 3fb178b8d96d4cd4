/*
 * Renders one table cell as a Compose content lambda, choosing its look from mode. Mode 0 shows an
 * action button whose click sets a Boolean MutableState to true. Any other mode shows the state as
 * text on a full-width row. The enabled flag decides whether mode 0 renders anything at all and,
 * in the text case, whether the row uses the given colours or a gray background with white text.
 * The caller must pass state of the type the mode expects, or the cast throws ClassCastException.
 */
package app.generated.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.R
import components.ActionButton
import weightui.cellTextStyle

class LabeledCell(
    private val enabled: Boolean,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val state: Any,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            // In mode 0 with enabled false, nothing is emitted, so the cell stays empty.
            0 -> if (enabled) {
                val contentDescription = stringResource(R.string.sick_leave_add_file)
                // remember keeps one click lambda across recompositions instead of building a new
                // one on each pass.
                val onClick = remember<() -> Unit> {
                    {
                        @Suppress("UNCHECKED_CAST")
                        (state as MutableState<Boolean>).value = true
                    }
                }
                ActionButton(
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    text = contentDescription,
                    onClick = onClick,
                    enabled = false
                )
            }
            else -> {
                // Every mode other than 0 requires state to be a String.
                val stringValue = state as String
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .background(
                            if (enabled) backgroundColor else colorResource(R.color.gray_ECECEC),
                            RectangleShape
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Modifier.align centres the text horizontally, overriding the Column's
                        // start alignment for this child.
                        Text(
                            text = stringValue,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            style = cellTextStyle(),
                            color = if (enabled) contentColor else colorResource(R.color.white)
                        )
                    }
                }
            }
        }
    }
}
