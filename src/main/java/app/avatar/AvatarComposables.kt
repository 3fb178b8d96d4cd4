package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The members' avatars, in the compiled form their restart lambdas call. */
object AvatarComposables {
    /** A member's round avatar of [width] by [height] dp: the initial of their public name, darker when [isSelected], faded when not [isEnabled]. */
    @JvmStatic
    fun MemberAvatar(profile: MemberPublicProfile?, isSelected: Boolean, isEnabled: Boolean, durationMillis: Long, width: Float, height: Float,
        padding: Float, composer: Composer, changed: Int, defaults: Int) {
        val avatar: @Composable () -> Unit = {
            Box(Modifier.padding(padding.dp).size(width.dp, height.dp).alpha(if (isEnabled) 1f else 0.5f)
                .background(if (isSelected) Color(0xFF1565C0) else Color(0xFF90CAF9), CircleShape), contentAlignment = Alignment.Center) {
                Text(profile?.publicName?.take(1)?.uppercase().orEmpty(), color = if (isSelected) Color.White else Color.Black)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (avatar as (Composer, Int) -> Unit)(composer, 0)
    }
}
