package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.TimeZoneData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The row of [name] with the date and time of [timestamp] in the centre's time zone ([timeZoneData]), in compiled form. */
fun TimeZoneRow(name: String, timeZoneData: TimeZoneData, timestamp: Long, composer: Composer?, changed: Int, defaults: Int) {
    val row: @Composable () -> Unit = {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).apply { timeZone = timeZoneData.timeZoneByIana }
        app.workout.ui7.TimeZoneRow(name = name, formatDate = format.format(Date(timestamp)), timeZoneData = timeZoneData)
    }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer!!, 0)
}
