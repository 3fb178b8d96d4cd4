/*
 * Runs a click action that asks the ContentViewModel to clear its error. Every kind value,
 * including ones outside 0 to 4, makes the same clearError call.
 */
package app.state2

import content.ContentViewModel

/** Click action that clears the view model's error. */
public class ClickLambda(
    private val viewModel: ContentViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.clearError()
            1 -> viewModel.clearError()
            2 -> viewModel.clearError()
            3 -> viewModel.clearError()
            4 -> viewModel.clearError()
            else -> viewModel.clearError()
        }
    }
}
