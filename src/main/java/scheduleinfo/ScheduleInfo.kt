package scheduleinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home.items.ImageAspectRatio
import app.home.items.NetworkImage

/** A class's header: its partner's image, across the screen. */
@Composable
fun PartnerImageHeader(imagePartnerUrl: String?, contentScale: ContentScale) =
    NetworkImage(Modifier.fillMaxWidth().height(200.dp), imagePartnerUrl, ImageAspectRatio.FREE_ASPECT, contentScale, "")

/** Who leads a class, when ([time], "start-end") and in which room. */
@Composable
fun ScheduleTimeRange(staff: String, time: String, room: String) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(staff)
        Text(time)
        Text(room)
    }
}
