/*
 * Draws one program row: the date formatted by the caller above the zone id, and an optional state
 * icon at the row's end.
 */
package app.workout.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/**
 * A program item's date, formatted by the caller, with the centre's time zone under it and the
 * icon of the item's state (none while pending) at the end.
 */
@Composable
fun ProgramTimeZoneContent(
    data: WorkoutItemInProgram,
    timeZoneData: TimeZoneData,
    formatDate: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives this column all the width left over, which pushes the icon to the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = formatDate)
            // The IANA zone id is shown as it is, with no offset or display name.
            Text(text = timeZoneData.zoneIana)
        }
        // When the state has no icon, nothing is drawn after the column, which then fills the row.
        val icon = data.typeState.icon
        if (icon != null) {
            // A state with an icon but no colour resource draws it untinted, because
            // Color.Unspecified applies no tint.
            val tint = data.typeState.color?.let { colorResource(it) } ?: Color.Unspecified
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = tint,
            )
        }
    }
}
