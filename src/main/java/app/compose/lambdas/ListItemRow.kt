/*
 * Builds a full-width row from one ListItemParams: an optional leading icon, a flexible gap and an
 * optional trailing icon, each icon with its own tap handler. The row's selectable modifier
 * exposes the selected state to accessibility and sends taps elsewhere on the row to the submit
 * handler.
 */
package app.compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.ListItemParams

/**
 * A list row: its leading icon (tinted while the row is selected) and its trailing icon, each
 * tapped on its own; a tap on the row itself submits it.
 */
@Composable
fun ListItemRow(params: ListItemParams) {
    Row(
        Modifier.fillMaxWidth()
            .selectable(params.selected, onClick = params.onSubmitClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each icon appears only when its resource is set. Its own clickable takes taps on it, so
        // those taps go to that icon's handler instead of the row's submit handler.
        params.leadingIcon?.let {
            Icon(
                painterResource(it),
                null,
                Modifier.size(32.dp).clickable(onClick = params.onLeadingIconClick),
                tint = if (params.selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
            )
        }
        // The weighted spacer takes all leftover width, so the trailing icon sits at the end even
        // without a leading icon.
        Spacer(Modifier.weight(1f))
        params.trailingIcon?.let {
            Icon(painterResource(it), null, Modifier.size(24.dp).clickable(onClick = params.onOptionsClick))
        }
    }
}
