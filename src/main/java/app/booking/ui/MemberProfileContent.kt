/*
 * Renders member profile choices. The first overload draws one rounded, clickable box per profile
 * and marks the one whose id matches currentProfile. The second draws a filter header with an
 * icon, a label, the current selection text and a reset icon. Both hand profiles back only through
 * provideProfile, so selection state stays with the caller, and both gate clicks on
 * profilesEnabled.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import theme.AppTheme
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

@Composable
fun MemberProfileContent(
    profiles: List<MemberPublicProfile>,
    profilesEnabled: Boolean,
    provideProfile: (MemberPublicProfile) -> Unit,
    currentProfile: MemberPublicProfile?,
    textColor: Color,
) {
    // Emits one Box per entry in list order; an empty list draws nothing.
    profiles.forEach {
        Box(
            Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable(enabled = profilesEnabled &&
                        (it.isPublicProfile || it.isUserLogin)
                ) {
                    provideProfile(it)
                }
        ) {
            // Selection is an id match; when currentProfile is null the right side is null, so an
            // item counts as selected only if its own id is null.
            MemberProfileItem(
                it, it.id == currentProfile?.id,
                textColor = textColor
            )
        }
    }
}
@Composable
fun MemberProfileContent(
    profileSelected: MutableState<ExerciseSelectionState>,
    profilesEnabled: Boolean,
    provideProfile: (Any) -> Unit,
    textColor: Color,
    currentProfile: MutableState<Any>?
) {
    // The Column and the Row both resolve R.color.superLT, so the header background is one colour
    // across the padding and the row.
    val superLT = colorResource(id = R.color.superLT)
    Column(
        Modifier
            .background(superLT, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.background(
                colorResource(id = R.color.superLT),
                RectangleShape
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        colorResource(id = R.color.background)
                    )
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.filter),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp).size(16.dp)
                )
            }

            Text(
                text = stringResource(R.string.filters),
                modifier = Modifier.padding(start = 16.dp),
                style = AppTheme.titleStyle()
            )

            // Reads profileSelected.value during composition, so writing that state redraws this
            // text, which is whatever ExerciseSelectionState's toString returns.
            Text(
                text = profileSelected.value.toString(),
                modifier = Modifier.padding(start = 16.dp),
                style = AppTheme.bodyStyle()
            )
            // The weighted Spacer takes all leftover width, which pushes the reset control to the
            // far end of the Row.
            Spacer(modifier = Modifier.weight(1f))
            Box(Modifier) {
                Row(
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .clickable {},
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Keyed on profilesEnabled and provideProfile, so the lambda is rebuilt when
                    // either changes; it reads currentProfile.value at tap time, so it sends the
                    // value held then, not the one seen when composed.
                    val onResetClick = remember(profilesEnabled, provideProfile) {
                        {
                            // With profilesEnabled true, a null currentProfile or a null value
                            // skips the reset.
                            if (profilesEnabled) currentProfile?.value?.let { provideProfile(it) }
                        }
                    }
                    // When profilesEnabled is false the icon is tinted with R.color.disabledLT and
                    // stays clickable, but onResetClick then does nothing.
                    Icon(
                        painter = painterResource(id = R.drawable.reset),
                        contentDescription = "",
                        modifier = Modifier.clickable(onClick = onResetClick),
                        tint = if (profilesEnabled) textColor
                        else colorResource(id = R.color.disabledLT)
                    )
                }
            }
        }
    }
}
