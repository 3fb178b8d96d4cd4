/*
 * Holds every argument of a form field and, when Content is composed, passes them in declaration
 * order to sectionElements, so a field can be built ahead of time and drawn later.
 */
package app.rewards.home

import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData

internal class FormFieldContent(
    private val title: String,
    private val enabled: Boolean,
    private val options: List<RedeemViewData>,
    private val label: String,
    private val checked: Boolean,
    private val readOnly: Boolean,
    private val hint: String,
    private val data: TimeZoneData,
    private val onChange: () -> Unit,
    private val onFocus: () -> Unit,
    private val onBlur: () -> Unit,
    private val onAction: (RedeemViewData) -> Unit,
    private val minValue: Long,
    private val maxValue: Long,
    private val choices: List<HomeSectionElements>,
) {
    @Composable
    fun Content() {
        // Arguments are positional, so their order must match sectionElements' parameters;
        // reordering fields here would silently swap same-typed values such as the three plain
        // callbacks or minValue and maxValue.
        sectionElements(
            title,
            enabled,
            options,
            label,
            checked,
            readOnly,
            hint,
            data,
            onChange,
            onFocus,
            onBlur,
            onAction,
            minValue,
            maxValue,
            choices
        )
    }
}
