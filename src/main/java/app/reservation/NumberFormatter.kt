package app.reservation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import app.booking.ui.BookingPlacesMap
import app.composables.AppComposables
import app.style.ContentStyle
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import seating.BookingPlacesNumbered
import theme.bodyTextStyle
import theme.labelTextStyle
import theme.titleTextStyle

/** The room map's texts and the reservation's content, in the compiled form their restart lambdas call. */
object NumberFormatter {
    /** A label [text]. */
    @JvmStatic
    fun LabelText(changed: Int, defaults: Int, timeoutMillis: Long, composer: Composer, modifier: Modifier, text: String) =
        AppComposables.styledText(composer, modifier, text) { labelTextStyle() }

    /**
     * A reservation's content when [visible]: its [title], [label] and [hint], its [description] when [expanded], and
     * that it loads while [isLoading]; tapped, when [enabled], it runs [onClick].
     */
    @JvmStatic
    fun ReservationContent(modifier: Modifier, title: String, durationMillis: Long, label: String, description: String, hint: String,
        textStyle: ContentStyle, enabled: Boolean, visible: Boolean, selected: Boolean, expanded: Boolean, checked: Boolean,
        items: List<Any>, count: Int, onClick: () -> Unit, isLoading: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            if (visible) Column(modifier.clickable(enabled = enabled, onClick = onClick)) {
                Text(title, style = titleTextStyle())
                Text(label, style = bodyTextStyle())
                if (expanded) Text(description, style = bodyTextStyle())
                Text(hint, style = labelTextStyle())
                if (isLoading) Text(stringResource(R.string.timetable_loading))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The room's numbered places, as [BookingMapLambda] kind 0 calls them: the class detail's [BookingPlacesNumbered] in
     * the two colours, a place tapped to [onSeatClick] and a number to [onPlaceSelected] while [enabled].
     */
    @JvmStatic
    fun NumberedPlacesMap(modifier: Modifier, map: BookingPlaceNumberedMap, primaryColor: Long, secondaryColor: Long,
        onPlaceSelected: (Any?) -> Unit, state: Int, enabled: Boolean, onSeatClick: (Any?) -> Unit, onBookClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier) {
                BookingPlacesNumbered(map, Color(primaryColor.toULong()), Color(secondaryColor.toULong()), { onPlaceSelected(it) },
                    state, enabled, { onSeatClick(it) }, onBookClick)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The room's drawn map, as [BookingMapLambda] kind 1 calls it (the compiled form's `BookingPlacesContent`, whose
     * class stays out): the class detail's [BookingPlacesMap].
     */
    @JvmStatic
    fun BookingPlacesContent(modifier: Modifier, primaryColor: Long, secondaryColor: Long, onPlaceSelected: (Any?) -> Unit,
        state: Int, map: BookingPlaceMap, enabled: Boolean, onBookClick: () -> Unit, onSeatClick: (Any?) -> Unit,
        composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier) {
                BookingPlacesMap(Color(primaryColor.toULong()), Color(secondaryColor.toULong()), { onPlaceSelected(it) }, state,
                    map, enabled, onBookClick, { onSeatClick(it) })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
