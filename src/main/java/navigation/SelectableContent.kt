/*
 * Shows a timestamp's day as year-month-day text and hands the raw timestamp to onSelect when that
 * text is tapped, running the composable lambda directly with the given composer.
 */
package navigation

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day of [timestamp], which [onSelect] picks when tapped, in compiled form. */
fun SelectableContent(modifier: Modifier, timestamp: Long, onSelect: (Any?) -> Unit, composer: Composer?, changed: Int, defaults: Int) {
    // The day is taken in the device's default time zone, so one timestamp can show different days
    // on different devices.
    val day: @Composable () -> Unit = {
        Text(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp)), modifier.clickable { onSelect(timestamp) })
    }
    @Suppress("UNCHECKED_CAST")
    (day as (Composer, Int) -> Unit)(composer!!, 0)
}
