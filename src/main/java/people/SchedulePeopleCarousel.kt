/*
 * Lays out the booked members as a horizontally scrolling row of text buttons showing public
 * names, in bold for the logged-in member, and reports the tapped position.
 */
package people

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The members booked in a class, side by side, the logged-in member's name in bold; a tap gives the member's index. */
@Composable
fun SchedulePeopleCarousel(modifier: Modifier, profiles: List<MemberPublicProfile>, primaryColor: Color, loginProfile: MemberPublicProfile?,
    onItemClick: (Int) -> Unit) {
    LazyRow(modifier, contentPadding = PaddingValues(horizontal = 8.dp)) {
        // The callback receives the index in profiles, not the profile, so the caller must look it
        // up in this same list.
        itemsIndexed(profiles) { index, profile ->
            TextButton(onClick = { onItemClick(index) }) {
                // A null public name shows as empty text, and a null loginProfile makes no name
                // bold.
                Text(profile.publicName.orEmpty(), color = primaryColor, fontWeight = if (profile == loginProfile) FontWeight.Bold else null)
            }
        }
    }
}
