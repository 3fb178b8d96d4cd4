/*
 * Boolean callback: true calls onConfirm and false sets dialogShown to true. The kind value picks
 * a branch of the when, and each branch applies this same rule.
 */
package app.generated.util

import androidx.compose.runtime.MutableState

class ConfirmationHandler(
    private val onConfirm: () -> Unit,
    private val dialogShown: MutableState<Boolean>,
    private val kind: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        when (kind) {
            0 -> if (confirmed) {
                onConfirm()
            } else {
                dialogShown.value = true
            }
            else -> if (confirmed) {
                onConfirm()
            } else {
                dialogShown.value = true
            }
        }
    }
}
