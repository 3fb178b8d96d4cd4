package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.DateFormatter
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import theme.sectionTitleStyle

/** The member's next bookings: each with its name, day (month by name, read alike in every region) and time in the center's zone, and room; a tap on one hands it on alone. */
@Composable
fun DiaryActivityCardContent(
    data: DiaryActivityData,
    timeZone: TimeZoneData,
    accentColorLong: Long,
    onNavigateToSchedule: (DiaryActivityData) -> Unit,
) = Card(Modifier.padding(horizontal = 16.dp).width(320.dp)) {
    for (item in data) {
        Column(Modifier.clickable { onNavigateToSchedule(DiaryActivityData().apply { add(item) }) }.padding(16.dp)) {
            Text(item.name, style = sectionTitleStyle())
            val date = runCatching { DateFormatter.format(DateFormatter.parse(item.date), "d MMM HH:mm", timeZone.timeZoneByIana) }
            Text(date.getOrDefault(item.date), color = Color(accentColorLong.toULong()))
            item.room?.let { Text(it) }
        }
    }
}
