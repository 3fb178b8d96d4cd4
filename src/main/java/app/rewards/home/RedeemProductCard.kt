/*
 * Draws one product card: a title row with an optional bold count, an icon line for the label and
 * one for the subtitle, and a button in the bottom-right corner. The selected flag decides which
 * button shows and which callback it fires. The card keeps no state, so the caller must pass a new
 * selected value for the button to change.
 */
package app.rewards.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import components.IconText
import components.RemoteIconText
import theme.bodyStyle
import theme.titleStyle
import widgets.SecondaryButton

@Composable
fun RedeemProductCard(
    imageUrl: String?,
    subtitle: String,
    title: String,
    count: Int,
    label: String,
    selected: Boolean,
    pointsColor: Long,
    onRedeem: () -> Unit,
    textColor: Long,
    onSecondaryClick: () -> Unit
) {
    // The outer Box stacks its children, so the button Box below is drawn over the Column inside
    // the same 16 dp padding, not after it.
    Box(
        modifier = Modifier
            .background(colorResource(2131100462))
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(title, style = titleStyle())
                // Only a positive count gets text. For count 3 the resource string is formatted
                // with 3, while 0 or a negative value leaves an empty Text that still takes its
                // place in the row.
                Text(
                    if (count > 0) {
                        stringResource(2131952922, count)
                    } else {
                        ""
                    },
                    style = bodyStyle().copy(fontWeight = FontWeight.Bold)
                )
            }
            // Falls back to the bundled icon when there is no remote image
            imageUrl?.let { RemoteIconText(label, it) } ?: IconText(2131231128, label)
            IconText(2131231113, subtitle)
        }
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            // A selected card shows the primary button wired to onRedeem. Other cards show the
            // secondary button wired to onSecondaryClick. Both buttons use pointsColor and are
            // always enabled.
            if (selected) {
                PrimaryButton(
                    color = pointsColor,
                    text = stringResource(2131952532),
                    onClick = onRedeem,
                    enabled = true
                )
            } else {
                SecondaryButton(
                    color = pointsColor,
                    textColor = textColor,
                    text = stringResource(2131952539),
                    onClick = onSecondaryClick,
                    enabled = true
                )
            }
        }
    }
}
