package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import theme.bodyTextStyle
import theme.titleTextStyle

/** What the booking screen is doing with the member's booking (BookingStatus holds its states). */
open class AppComposables {
    /** The booking screen's texts and place cards, in the compiled form their restart lambdas call. */
    companion object {
        /**
         * A place of the room: its [label] or [seatNumber], coloured by its [state] (free, taken, the member's own),
         * the member in it when their profile is public; an enabled place is picked with [onClick].
         */
        @JvmStatic
        fun PlaceStateCard(state: PlaceReservationState, label: String, isMine: Boolean, isPublic: Boolean, isHighlighted: Boolean,
            isEnabled: Boolean, seatNumber: Int?, startMillis: Long, endMillis: Long, onClick: () -> Unit, profile: MemberPublicProfile?,
            index: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
            val colour = when {
                isMine || state == PlaceReservationState.YOUR_PLACE -> Color(0xFF8FD19E)
                state == PlaceReservationState.OCCUPIED_PLACE -> Color(0xFFBDBDBD)
                isHighlighted -> Color(0xFFFFE082)
                else -> Color(0xFFE3F2FD)
            }
            val card: @Composable () -> Unit = {
                Column(Modifier.background(colour).clickable(enabled = isEnabled, onClick = onClick).padding(8.dp)) {
                    Text(seatNumber?.toString() ?: label, style = titleTextStyle())
                    if (isPublic) profile?.publicName?.let { Text(it, style = bodyTextStyle()) }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit)(composer, 0)
        }

        /** A title [text]. */
        @JvmStatic
        fun TitleText(changed: Int, defaults: Int, timeoutMillis: Long, composer: Composer, modifier: Modifier, text: String) =
            styledText(composer, modifier, text) { titleTextStyle() }

        /** A subtitle [text]. */
        @JvmStatic
        fun SubtitleText(changed: Int, defaults: Int, timeoutMillis: Long, composer: Composer, modifier: Modifier, text: String) =
            styledText(composer, modifier, text) { bodyTextStyle() }

        @JvmStatic
        internal fun styledText(composer: Composer, modifier: Modifier, text: String, style: @Composable () -> androidx.compose.ui.text.TextStyle) {
            val content: @Composable () -> Unit = { Text(text, modifier, style = style()) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
