/*
 * Draws a class's timetable row by building a composable lambda and invoking it directly with the
 * caller's Composer. The row is 72 dp high and tappable across its width. It holds a thin colour
 * band, a weighted column of text, and a trailing column with the badges above the status.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * A class's row in the timetable's list, in compiled form: a band in its [color], its [title] and times, its badges
 * (premium, streamed, workout), its [statusText] in [statusColor] when [showState], its [assistants] when
 * [showAssistants], its [bookedPlaces] when [shouldShowCapacity]; tapped, it runs [onClick].
 */
fun ScheduleItem(modifier: Modifier, title: String, color: Int, startTime: String, endTime: String, statusText: String,
    statusColor: Color?, showState: Boolean, showIconPremium: Boolean, showIconBroadcast: Boolean, showIconLive: Boolean,
    showAssistants: Boolean, assistants: String?, bookedPlaces: Int, onClick: () -> Unit, shouldShowCapacity: Boolean,
    composer: Composer, composerChangedBits: Int, defaultBitMask: Int, defaultBitMask2: Int) {
    val row: @Composable () -> Unit = {
        Row(modifier.height(72.dp).clickable(onClick = onClick)) {
            // color is an ARGB int turned into a Compose Color; the band is 4 dp wide and fills
            // the row's height.
            Box(Modifier.width(4.dp).fillMaxHeight().background(Color(color)))
            // weight(1f) lets the text column take whatever width the badge column leaves.
            Column(Modifier.padding(start = 8.dp).weight(1f)) {
                Text(title, style = bodyTextStyle())
                Text("$startTime - $endTime")
                // Assistants show only when they are both requested and present.
                if (showAssistants && assistants != null) Text(assistants)
                // Booked places show as a bare number, so 12 reads "12".
                if (shouldShowCapacity) Text(bookedPlaces.toString())
            }
            Column {
                Row {
                    // Each badge is 16 dp, in the order premium, streaming, workout; a hidden
                    // badge leaves no gap.
                    if (showIconPremium) ScheduleIcon(Modifier.size(16.dp), painterResource(R.drawable.icon_premium_badge), "premium")
                    if (showIconBroadcast) ScheduleIcon(Modifier.size(16.dp), painterResource(R.drawable.icon_streamer_badge), "streaming")
                    if (showIconLive) ScheduleIcon(Modifier.size(16.dp), painterResource(R.drawable.icon_workout_badge), "workout")
                }
                // A null statusColor falls back to Color.Unspecified, which leaves the text in its
                // usual colour.
                if (showState) Text(statusText, color = statusColor ?: Color.Unspecified)
            }
        }
    }
    // A @Composable lambda without parameters takes the Composer and an int of change flags in
    // compiled form, which is what this cast and call with composer and 0 rely on.
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer, 0)
}
