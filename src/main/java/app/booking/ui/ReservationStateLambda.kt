/*
 * Captures all twelve inputs of AppComposables.PlaceStateCard, including the optional seat number
 * and profile, plus both changed-flag words, so the card can be composed again unchanged.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.composables.AppComposables
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** Recomposition callback that runs the place state card again with the captured arguments. */
class ReservationStateLambda(
    val state: PlaceReservationState,
    val label: String,
    val isMine: Boolean,
    val isPublic: Boolean,
    val isHighlighted: Boolean,
    val isEnabled: Boolean,
    val seatNumber: Int?,
    val startMillis: Long,
    val endMillis: Long,
    val onClick: () -> Unit,
    val profile: MemberPublicProfile?,
    val index: Int,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the first flags word, [changed], gets its low bit set to force the call; [changed1]
        // is passed through updateChangedFlags without it.
        AppComposables.PlaceStateCard(
            state,
            label,
            isMine,
            isPublic,
            isHighlighted,
            isEnabled,
            seatNumber,
            startMillis,
            endMillis,
            onClick,
            profile,
            index,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags
        )
    }
}
