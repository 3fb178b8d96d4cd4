/*
 * Shows one booked class as a column: its name in the settings' primary colour at 22 sp, a line
 * from the date with its start and end times, and room and staff lines only when those are
 * non-null.
 */
package com.zalnerix.training.calendar.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.training.R

/** The booked class of a calendar entry: its name in the center's colour, its day, hours, room and staff. */
@Composable
fun BookedActivityScene(bookedActivity: BookedActivity, settingsRepository: SettingsRepository) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(bookedActivity.activityName, color = Color(settingsRepository.colors.primaryColor()), fontSize = 22.sp)
        // The three values fill the string's placeholders as date, start and end, in this order.
        Text(stringResource(R.string.booked_activity_when, bookedActivity.dateProgram, bookedActivity.timeStart, bookedActivity.timeEnd))
        // A null room or staff drops its line rather than showing an empty one.
        bookedActivity.room?.let { Text(stringResource(R.string.booked_activity_room, it)) }
        bookedActivity.staff?.let { Text(stringResource(R.string.booked_activity_staff, it)) }
    }
}
