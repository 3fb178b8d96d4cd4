/*
 * Draws one required-field label: an asterisk followed by a localized field name, in the label
 * text style. The constructor index picks which field the label names, and the companion keeps one
 * shared instance for each index from 0 to 7.
 */
package app.personaldata

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.AppTheme

class RequiredLabelContent(private val index: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Indices 0 to 6 each pick a fixed string, and any other value, including 7 or a negative
        // one, shows the address label. Cases 0, 2 and 3 put a space after the asterisk while the
        // others do not, so cases 1 and 2 differ only by that space.
        when (index) {
            0 -> Text(
                text = "* ${stringResource(id = R.string.email_display_dates)}",
                style = AppTheme.labelTextStyle(),
            )
            1 -> Text(
                text = "*${stringResource(id = R.string.name_details)}",
                style = AppTheme.labelTextStyle(),
            )
            2 -> Text(
                text = "* ${stringResource(id = R.string.name_details)}",
                style = AppTheme.labelTextStyle(),
            )
            3 -> Text(
                text = "* ${stringResource(id = R.string.surname_details)}",
                style = AppTheme.labelTextStyle(),
            )
            4 -> Text(
                text = "*${stringResource(id = R.string.birthday)}",
                style = AppTheme.labelTextStyle()
            )
            5 -> Text(
                text = "*${stringResource(id = R.string.email)}",
                style = AppTheme.labelTextStyle()
            )
            6 -> Text(
                text = "*${stringResource(id = R.string.cell_phone)}",
                style = AppTheme.labelTextStyle(),
            )
            else -> Text(
                text = "*${stringResource(id = R.string.address)}",
                style = AppTheme.labelTextStyle(),
            )
        }
    }

    /**
     * Label7 exists only to reach the else branch, which shows the address label.
     */
    companion object {
        @JvmField val Label0 = RequiredLabelContent(0)
        @JvmField val Label1 = RequiredLabelContent(1)
        @JvmField val Label2 = RequiredLabelContent(2)
        @JvmField val Label3 = RequiredLabelContent(3)
        @JvmField val Label4 = RequiredLabelContent(4)
        @JvmField val Label5 = RequiredLabelContent(5)
        @JvmField val Label6 = RequiredLabelContent(6)
        @JvmField val Label7 = RequiredLabelContent(7)
    }
}
