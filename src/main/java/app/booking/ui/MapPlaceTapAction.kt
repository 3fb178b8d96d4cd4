/*
 * Reacts to a tap on a map place by branching on the ordinal of the place's reservation state.
 * Ordinal 1 opens the member profile. Ordinal 2 does the same, except that a YOUR_PLACE place with
 * an absent or private profile calls onPrivateProfile instead. Any other ordinal records the place
 * id as selected. The place must be a UserMapPlace, or the cast in invoke throws.
 */
package app.booking.ui

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** Handles a tap on a user place: shows the member's profile or selects the place by id. */
class MapPlaceTapAction(
    val place: MapPlace,
    val onPrivateProfile: () -> Unit,
    val onIdSelected: (String) -> Unit,
    val onMemberClick: (MemberPublicProfile) -> Unit,
    val selectedId: MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {
        val place = place as MapPlace.UserMapPlace
        val state = place.state
        when (state.ordinal) {
            1 -> {
                val profile = place.memberPublicProfile
                if (profile != null) {
                    // When the profile is null at ordinal 1, the tap does nothing.
                    this.onMemberClick(profile)
                }
            }
            2 -> {
                if (place.state == PlaceReservationState.YOUR_PLACE) {
                    val profile = place.memberPublicProfile
                    if (profile == null || !profile.isPublicProfile) {
                        // Returning here stops onMemberClick from also firing for a place of the
                        // user's own that has no public profile.
                        this.onPrivateProfile()
                        return
                    }
                }
                val profile = place.memberPublicProfile
                if (profile != null) {
                    this.onMemberClick(profile)
                }
            }
            else -> {
                // The id is written to the state before the callback runs, so the callback can
                // already read the new id from selectedId.
                selectedId.value = place.id
                this.onIdSelected(place.id)
            }
        }
    }
}
