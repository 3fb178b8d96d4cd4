/*
 * Sends the text held in textState when the lambda is called to the view model's submit; every
 * kind does the same.
 */
package app.state2

import androidx.compose.runtime.MutableState
import content.ContentViewModel

/** Submits the current text to the view model. */
public class ValueSubmitLambda(
    private val viewModel: ContentViewModel,
    private val textState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.submit(textState.value)
            else -> viewModel.submit(textState.value)
        }
    }
}
