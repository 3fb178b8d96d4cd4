/*
 * Serves as a four-argument composable callback whose behavior is chosen by kind. The untyped
 * source and target are cast to whatever that kind needs. Kind 2 writes a picked date into a
 * shared ExerciseDetail and clears a boolean flag. Other kinds render one lazy-list item at the
 * given index: a row of up to two category cards, or an invited-user card. Every cast is
 * unchecked, so passing the wrong argument types for a kind throws ClassCastException.
 */
package app.home.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import app.common.parseColorOrWhite
import app.booking.state2.UserInvitedCorporateViewModel
import app.ui.binding3.ExerciseDetail
import components.AppComposables
import corporate.InvitedUserCard
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The kind fixes the types. Kind 0 needs a List of category lists and a (String, String) callback.
 * Kind 1 needs a List of UserInvitedCorporateData and a UserInvitedCorporateViewModel. Kind 2
 * needs a MutableState of ExerciseDetail and a MutableState of Boolean.
 */
class ListItemContent(
    private val kind: Int,
    private val source: Any,
    private val target: Any,
) : @Composable (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * For any kind except 2, self must be a LazyItemScope and index an Int, while first and second
     * are ignored.
     */
    @Composable
    override fun invoke(self: Any?, index: Any?, first: Any?, second: Any?) {
        // Kind 2 is a date picker callback: (picker, year, month, day)
        if (kind == 2) {
            // The ExerciseDetail is changed in place, both its calendar and formattedDate, and the
            // MutableState itself is never reassigned.
            val state = source as MutableState<ExerciseDetail>
            val detail = state.value
            detail.calendar.set(Calendar.YEAR, index as Int)
            // The value goes into Calendar.MONTH unchanged, and Calendar months count from zero,
            // so 0 means January.
            detail.calendar.set(Calendar.MONTH, first as Int)
            detail.calendar.set(Calendar.DAY_OF_MONTH, second as Int)
            // Produces a two-digit day and month and a four-digit year separated by slashes. After
            // that the target flag is set to false.
            detail.formattedDate = SimpleDateFormat("dd/MM/yyyy").format(detail.calendar.time)
            (target as MutableState<Boolean>).value = false
        } else {
            (self as LazyItemScope).Content(index as Int)
        }
    }

    @Composable
    private fun LazyItemScope.Content(index: Int) {
        // Any kind other than 0 or 1 renders nothing here.
        when (kind) {
            0 -> {
                // Each inner list is one row of cards and is expected to hold one or two
                // categories. An empty inner list throws at pair[0].
                val pair = (source as List<List<CategoryServiceDto>>)[index]
                val clickHandler = target as (String, String) -> Unit
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    with(AppComposables) {
                        CategoryCard(
                            name = pair[0].name,
                            imageUrl = pair[0].urlImage ?: "https://cdn.example/tasks/no-photo.jpg",
                            color = Color(parseColorOrWhite(pair[0].color)),
                            onClick = CategoryClickHandler(0, pair, clickHandler)
                        )

                        // Any size other than 2 shows only the first card plus the spacer. A third
                        // category, if present, is never shown.
                        if (pair.size == 2) {
                            CategoryCard(
                                name = pair[1].name,
                                imageUrl = pair[1].urlImage ?: "https://cdn.example/tasks/no-photo.jpg",
                                color = Color(parseColorOrWhite(pair[1].color)),
                                onClick = CategoryClickHandler(1, pair, clickHandler)
                            )
                        } else {
                            // Fills the second slot, so SpaceEvenly still spaces two children and
                            // a lone card stays in its usual place.
                            Spacer(modifier = Modifier.width(164.dp).height(192.dp))
                        }
                    }
                }
            }

            1 -> {
                val data = (source as List<UserInvitedCorporateData>)[index]
                val vm = target as UserInvitedCorporateViewModel
                InvitedUserCard(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    name = "${data.name} ${data.lastName}",
                    creationDate = data.creationDate,
                    photoUrl = data.photoUrl,
                    date = vm.settingsRepository.getSettings().date,
                    timeZone = vm.settingsRepository.getTimeZone()
                )
            }
        }
    }

}
