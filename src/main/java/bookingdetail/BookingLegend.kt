/*
 * Draws the key for a booking place map: an optional title above one row. The row pairs a 16 dp
 * outlined square with the free label and a 16 dp filled square with the occupied label, both in
 * the caller's primary colour.
 */
package bookingdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/** The key of a class's place map: a free place drawn outlined, a booked one filled, in [primaryColor]; [title] over it. */
@Composable
fun BookingLegend(modifier: Modifier, primaryColor: Color, title: String? = null) {
    Column(modifier) {
        // With no title, the row sits at the top of the column.
        if (title != null) Text(title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only a 1 dp border is drawn here, leaving the inside transparent, to mark a free
            // place.
            Box(Modifier.size(16.dp).border(1.dp, primaryColor))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.booking_legend_free))
            Spacer(Modifier.width(16.dp))
            // This square uses the same colour, so the two marks differ by fill alone.
            Box(Modifier.size(16.dp).background(primaryColor))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.booking_legend_occupied))
        }
    }
}
