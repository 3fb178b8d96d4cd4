/*
 * Lays out an editing screen inside the given scaffold padding: a title field with a clear icon, a
 * section heading, an image picker, a switch row, and a bottom area holding a call to e_2.e and a
 * SecondaryButton. It keeps no state. Every shown value arrives as a parameter and every change
 * leaves through a callback, so the caller must pass the updated title, enabled and imageUri back
 * in for the screen to change. primaryColor and secondaryColor are passed on to the picker and the
 * bottom calls, and primaryColor also colours the switch.
 */
package app.workout.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun PaddedScreenContent(
    paddingValues: PaddingValues,
    title: String,
    onCardClick: (String) -> Unit,
    imageUri: Uri?,
    onUriSelected: (Uri, Int) -> Unit,
    primaryColor: Color,
    secondaryColor: Color,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    onAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // Padding is applied before the background in the modifier chain, so the background colour
    // fills only the area inside the scaffold insets, not the space behind them.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(colorResource(2131100462)),
    ) {
        // Typing and the clear icon report through the same onCardClick callback. The icon sends
        // an empty string, so clearing depends on the caller writing that value back into title.
        ButtonBindingAdapter.TextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp),
            value = title,
            onValueChange = onCardClick,
            placeholder = {},
            trailingIcon = {
                IconButton(onClick = { onCardClick("") }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
        )

        Text(
            text = stringResource(2131952877),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            style = TextStyles.sectionTitle(),
        )

        // Unlike the rows around it, the picker gets no horizontal padding, so it spans the full
        // width. Picks reach the caller through onUriSelected together with an Int.
        ImageSelector(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            imageUri,
            onUriSelected,
            primaryColor,
            secondaryColor,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the checked thumb and track take primaryColor, and the unchecked colours stay
            // at the SwitchDefaults values. The switch shows enabled as given and only reports
            // taps through onToggle.
            Switch(
                checked = enabled,
                onCheckedChange = onToggle,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = primaryColor,
                    checkedTrackColor = primaryColor,
                ),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(2131952399),
                style = TextStyles.label(),
            )
        }

        // Action buttons pinned to the bottom of the remaining space
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The last argument is title.isNotBlank(), so a title of only spaces gives false, just
            // as an empty title does.
            com.bumptech.glide.e_2.e(
                primaryColor,
                secondaryColor,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                stringResource(2131951758),
                onAction,
                title.isNotBlank(),
            )
            // This call does not depend on title. It adds 16.dp of space above and 32.dp below, so
            // the last element stays clear of the bottom edge.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 32.dp),
                text = stringResource(2131951691),
                color = primaryColor,
                onClick = onSecondaryAction,
            )
        }
    }
}
