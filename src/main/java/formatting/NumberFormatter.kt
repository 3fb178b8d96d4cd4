package formatting

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.composables.AppComposables
import chips.ChipGroups
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols

object NumberFormatter {

    /**
     * Rounds half up to [decimals] places: round(1, 66.1386f) is 66.1f.
     */
    @JvmStatic
    fun round(decimals: Int, value: Float): Float =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

    /** The same rounding for a double, with the value first: round(5.9055, 2) is 5.91. */
    @JvmStatic
    fun round(value: Double, decimals: Int): Double =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun format(value: Number): String = value.toString()

    /** [value] with [decimals] decimals, in the device's locale (a comma in some). */
    @JvmStatic
    fun formatDecimals(value: Double, decimals: Int): String = String.format("%.${decimals}f", value)

    /** [value] rounded to [decimals] places, written with a dot and no trailing zeros: format(12.750, 2) is "12.75". */
    @JvmStatic
    fun format(value: Double, decimals: Int): String =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** A number written with a dot, in the device's decimal separator: "12.75" is "12,75" in Spanish. */
    @JvmStatic
    fun localize(number: String): String =
        number.replace('.', DecimalFormatSymbols.getInstance().decimalSeparator)

    /** [value] as the member reads it, in the device's decimal separator, with no trailing zeros. */
    @JvmStatic
    fun toNumberFormat(value: Double): String = localize(format(value, 2))

    /** The filter chips of [items], as [ChipGroups.ChipGroup] draws them, in the compiled form ListLambda calls. */
    @JvmStatic
    fun FilterChipGroup(modifier: Modifier, items: List<*>, selected: Int, color: Long, onSelect: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        ChipGroups.ChipGroup(modifier, items, selected, color, onSelect, composer, changed, defaults)

    /** The dialogs' action block, as [AppComposables.actionContent] draws it (app.dialog.ContentWrapper's other kind). */
    @JvmStatic
    fun actionContent(enabled: Boolean, title: String, text: String, buttonText: String, color: Long, action: () -> Unit,
                      composer: Composer, changed: Int, defaults: Int) =
        AppComposables.actionContent(enabled, title, text, buttonText, color, action, composer, changed, defaults)

    /** The block with two buttons, as [AppComposables.actionsContent] draws it (app.dialog.ActionContentRow's other kind). */
    @JvmStatic
    fun actionsContent(changed: Int, defaults: Int, color: Long, composer: Composer, title: String, text: String,
                       buttonText: String, label: String, action: () -> Unit, secondaryAction: () -> Unit, enabled: Boolean) =
        AppComposables.actionsContent(changed, defaults, color, composer, title, text, buttonText, label, action, secondaryAction, enabled)

    /**
     * A text button labelled [text], over [backgroundColor] and lettered in [contentColor], as compiled callers
     * (app.ui.compose.ComposableLambda kind 1) call it, with their composer; a tap runs [onClick] while [enabled].
     */
    @JvmStatic
    fun ActionLabel(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer, modifier: Modifier, text: String, onClick: Function0<*>, enabled: Boolean) {
        val content: @Composable () -> Unit = {
            TextButton({ onClick() }, modifier, enabled,
                colors = ButtonDefaults.textButtonColors(containerColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong())),
            ) { Text(text) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
