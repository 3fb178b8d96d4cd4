/*
 * Handles a text change by storing the new string in textState. Only when the current ContentState
 * reports an error does it ask the view model to clear it.
 */
package app.state2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import content.ContentState
import content.ContentViewModel

/** Stores the edited text and clears a pending error on the view model. */
public class TextChangeLambda(
    private val viewModel: ContentViewModel,
    private val textState: MutableState<String>,
    private val uiStateFlow: State<ContentState>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                textState.value = p1
                // The state is read when the lambda is called, not when it was built, so the error
                // check uses the latest state.
                if (uiStateFlow.value.hasError) viewModel.clearError()
            }
            else -> {
                textState.value = p1
                if (uiStateFlow.value.hasError) viewModel.clearError()
            }
        }
    }
}
