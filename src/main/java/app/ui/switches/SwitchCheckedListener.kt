/*
 * Pushes a checked value into a switch: the value is stored in checkedState, the optional
 * onCheckedChange callback is notified, and then contentView's layout is refreshed.
 */
package app.ui.switches

import com.zalnerix.common.customutils.CustomCompactSwitch

class SwitchCheckedListener(private val switchView: CustomCompactSwitch) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        applyChecked(isChecked)
    }

    private fun applyChecked(isChecked: Boolean) {
        switchView.checkedState.value = isChecked
        switchView.onCheckedChange?.invoke(isChecked)
        switchView.contentView.requestLayout()
    }
}
