package app.booking.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The profile picked in the members' filter; its holders only show it. */
interface ExerciseSelectionState

/** A member booked in the class: their public name, in bold when [isSelected]. */
@Composable
fun MemberProfileItem(profile: MemberPublicProfile, isSelected: Boolean, textColor: Color) =
    Text(profile.publicName.orEmpty(), Modifier.padding(8.dp), color = textColor, fontWeight = if (isSelected) FontWeight.Bold else null)
