/*
 * Lays out one series section as a column: an optional selector between two series options, a text
 * field for the value, a switch with a label, and spacing between them. Which text field layout
 * appears depends on seriesIndex. Every edit or toggle goes straight to the caller's callbacks,
 * and no state is held here.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import common.LabeledTextField
import components.SeriesValueField
import app.theme.labelTextStyle

@Composable
internal fun SeriesSectionItem(
    isEditable: Boolean,
    seriesIndex: Int,
    textColor: Color,
    onSeriesClick: (Int) -> Unit,
    subtitle: String,
    onValueChange: (String) -> Unit,
    valueText: () -> Unit,
    isFocused: Boolean,
    onRemove: (Boolean) -> Unit,
) {
    Column {
        Spacer(Modifier.height(8.dp))
        // The selector appears only when isEditable is true. Its two labels are each paired with
        // true, and it receives seriesIndex, textColor and onSeriesClick.
        if (isEditable) {
            val seriesOptions = listOf(
                Pair(stringResource(R.string.channel_numeric), true),
                Pair(stringResource(R.string.account_comparison_charts_label4), true),
            )
            SeriesValueField(
                Modifier.padding(horizontal = 16.dp),
                seriesOptions,
                seriesIndex,
                textColor,
                onSeriesClick,
            )
        }
        Spacer(Modifier.height(16.dp))
        // For any seriesIndex other than 1, the field shares a row with an add button; weights of
        // 4 to 1 give the field four fifths of the row. At 1, the field fills the row alone with
        // no button.
        if (seriesIndex != 1) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LabeledTextField(
                    Modifier.weight(4f),
                    stringResource(2131952784),
                    subtitle,
                    stringResource(2131952958),
                    onValueChange,
                )
                // The add button calls valueText; its 8 dp start padding separates it from the
                // field.
                IconButton(
                    onClick = valueText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, bottom = 18.dp)
                        .clip(RoundedCornerShape(5.dp)),
                ) {
                    Icon(Icons.Default.Add, contentDescription = null, tint = textColor)
                }
            }
        } else {
            // Same labels, value and callback as the row version; only the modifier changes.
            LabeledTextField(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                stringResource(2131952784),
                subtitle,
                stringResource(2131952958),
                onValueChange,
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The switch shows isFocused and reports each toggle's new value to onRemove. Its
            // checked thumb and track both take textColor.
            Switch(
                checked = isFocused,
                onCheckedChange = onRemove,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = textColor,
                    checkedTrackColor = textColor,
                ),
            )
            Spacer(Modifier.width(8.dp))
            Text(stringResource(2131953410), style = labelTextStyle())
        }
        Spacer(Modifier.height(16.dp))
    }
}
