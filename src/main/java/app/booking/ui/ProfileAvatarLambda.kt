/*
 * Keeps the profile, state flags, duration and size values of AvatarComposables.MemberAvatar so
 * the avatar can be drawn again with them; a null profile is passed on as it is.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.avatar.AvatarComposables
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** Recomposition callback that runs the member avatar again with the captured arguments. */
class ProfileAvatarLambda(
    val profile: MemberPublicProfile?,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val durationMillis: Long,
    val width: Float,
    val height: Float,
    val padding: Float,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting the low bit of [changed] makes the avatar run its body instead of skipping.
        AvatarComposables.MemberAvatar(
            profile,
            isSelected,
            isEnabled,
            durationMillis,
            width,
            height,
            padding,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
