/*
 * Renders one row of a lazy list or one pager page, with a single object serving many different
 * lists by switching on an integer kind. The list calls invoke with the item scope, the index and
 * the composer. Kind 5 draws an intro pager page directly in invoke; every other kind runs through
 * renderItem, which picks the item from source by index and casts state and callback to the types
 * that kind expects. Because of these casts, the caller must pass a source, state and callback
 * whose shapes match the kind.
 */
package app.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.screen.actions.ActionLambda
import app.ui.callbacks2.CallbackDispatcher
import poll.ui.PollExperienceRewardsUiState
import app.callbacks.ActionCallback
import app.common.DateFormatter
import app.common.LinkNavigator
import app.components.AppComposables
import app.dialog.AlertDialogComposable
import app.filters.ObjectiveLambdaHub
import app.intro.IntroController
import app.intro.IntroPage
import login.state.CountryCodeSelectedState
import login.state.CountryCodeViewModel
import app.notifications.ProgressViewModel
import app.notifications.sync.ScreenState
import app.theme.AppTheme
import app.weight.WeightHistoryTypeItem
import app.workout.ui2.WorkoutLambdaHub
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.notifications.PushNotification
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import kotlin.jvm.internal.Lambda

/**
 * kind chooses the branch. source holds the items, or the view model for kind 4. state holds
 * selection, time zone or filter data, or the second click handler for kind 3. callback receives
 * the click. The arity of 4 matches invoke's four parameters.
 */
class LazyItemContent(
    val kind: Int,
    val color: Long,
    val source: Any?,
    val state: Any?,
    val callback: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds a weight history renderer with kind fixed at 3. actionA becomes callback and handles
     * the date click; actionB becomes state and handles the value click.
     */
    constructor(
        source: List<Any?>,
        color: Long,
        actionA: Function1<*, *>,
        actionB: Function1<*, *>,
    ) : this(3, color, source, actionB, actionA)

    /**
     * Reorders its arguments into the primary constructor, and variant becomes kind.
     */
    constructor(
        source: Any?,
        state: Any?,
        color: Long,
        callback: Function<*>,
        variant: Int,
    ) : this(variant, color, source, state, callback)

    /**
     * p1 is the item scope, p2 the index and p3 the composer; p4 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            5 -> {
                val index = (p2 as Number).toInt()
                compose(p3) {
                    val list = source as List<IntroPage>
                    val item = list[index]
                    // Example: with four intro pages, index 3 equals list.size - 1 = 3, so the
                    // page is marked as the last one.
                    val isLastPageItem = index == list.size - 1
                    val itemCallback = ActionCallback(27, state as IntroController, callback as (Any?) -> Unit)
                    AppTheme.PagerPage(item, isLastPageItem, color, itemCallback)
                }
            }

            else -> {
                val lazyItemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                compose(p3) { renderItem(lazyItemScope, index) }
            }
        }
    }

    // The composer arrives as a plain argument of the four-argument function, so the
    // composable content is run through its compiled (Composer, Int) form.
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }

    @Composable
    fun renderItem(itemsIndexed: LazyItemScope, index: Int) {
        // Each branch builds its padding on this empty Modifier, so rows carry no modifier from
        // the caller.
        val modifier: Modifier = Modifier
        when (kind) {
            0 -> {
                val activity = (source as List<DiaryActivityDataItem>)[index]
                // A missing image URL falls back to a fixed placeholder image.
                val image = activity.urlImage ?: "https://images.example/tasks/no-photo.jpg"
                // state must be a TimeZoneData. The cast here also lets the hour call below read
                // zoneIana without casting again. Date and hour format the same activity.date in
                // the same zone with two different format strings.
                val date = DateFormatter.formatDate(
                    activity.date,
                    d_2.w0(2131952807),
                    (state as TimeZoneData).zoneIana
                )
                val hour = DateFormatter.formatLocalizedDate(
                    activity.date,
                    d_2.w0(2131952805),
                    state.zoneIana,
                    LinkNavigator.localizedLabels(LocalContext.current)
                )
                val description = activity.name
                // Only activities in the waiting queue show the booking wait text, with a default
                // string when that text is null. All other activities show one fixed string.
                val status = if (activity.action == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id) {
                    activity.orderBookingWaitText ?: d_2.w0(2131952883)
                } else d_2.w0(2131953417)
                // The lambda captures this row's activity, so the click reports the tapped item.
                val action = { callback as (DiaryActivityDataItem) -> Unit; callback.invoke(activity) }
                e_2.i(image, date, hour, description, status, color, action)
            }

            1 -> {
                val country = (source as List<CountryPhoneCode>)[index]
                // Reading State.value during composition makes the row recompose when the selected
                // country changes. The row is selected when this country equals the selected one.
                val selected = country == (state as State<CountryCodeSelectedState>).value.countryCodeSelected
                // Example: name "Chile" and codeDial "+56" give "Chile (+56)".
                val name = (country.name + " (" + country.codeDial) + ")"
                // Clicking writes the country straight into the view model's selectedCountry
                // property instead of calling a callback.
                val action = { (callback as CountryCodeViewModel).selectedCountry = country }
                AlertDialogComposable.CountryCodeRow(selected, name, color, action)
            }

            2 -> {
                val staff = (source as List<Staff>)[index]
                val padded = modifier.padding(horizontal = 16.dp)
                // Staff match by idStaff, so a different Staff object with the same id still
                // counts as selected.
                val selected = staff.idStaff == (state as State<PollExperienceRewardsUiState>).value.staffSelected
                // Example: name "A" and lastName "B" give "A B"; a null part prints as "null".
                val name = String.format("%s %s", staff.name, staff.lastName)
                val action = { (callback as CallbackDispatcher).invoke(staff) }
                AppComposables.SelectableTextRow(padded, false, selected, name, color, -1, action)
            }

            3 -> {
                val item = (source as List<WeightHistoryTypeItem>)[index]
                val padded = modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                // remember keeps the same lambda across recompositions until the handler or the
                // item changes, so the row doesn't receive a new lambda on every pass.
                val onClickDate = remember(callback, item) {
                    { callback as (WeightHistoryTypeItem) -> Unit; callback.invoke(item) }
                }
                val onClickVal = remember(state, item) {
                    { (state as (WeightHistoryTypeItem) -> Unit).invoke(item) }
                }
                AppComposables.WeightHistoryRow(padded, item.dateText, item.hourText, item.valueText, color, onClickDate, onClickVal)
            }

            4 -> {
                // Unlike the other kinds, this one takes its items from the screen state rather
                // than from source, and source must be the ProgressViewModel.
                val items = (state as State<ScreenState>).value.items
                val item = items[index]
                // The exact runtime class picks the row. Strings become date headers shown in the
                // view model's current time zone, and push notifications become notification rows.
                // Items of any other class render nothing.
                when (item.javaClass) {
                    String::class.java -> {
                        AppComposables.DateHeader(item as String, (source as ProgressViewModel).timeZoneStore.currentTimeZone(), color)
                    }

                    PushNotification::class.java -> {
                        val vm = source as ProgressViewModel
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val notification = item as PushNotification
                            val content = ActionLambda(vm, notification, callback, 20)
                            AppTheme.NotificationRow(notification, color, content)
                        }
                    }
                }
            }

            6 -> {
                // Kind 6 and the default branch share a layout: an indented filter option followed
                // by a divider.
                val workoutType = (source as Array<WorkoutType>)[index]
                val padded = modifier.padding(start = 32.dp)
                val title = d_2.w0(workoutType.typeName)
                val id = workoutType.id
                val filterConfig = state as FilterConfigData?
                val selected = filterConfig?.filterSelected?.workoutType?.any { it.id == workoutType.id } ?: false
                // The remember is keyed on the workout type as well as the callback, because the
                // hub captures the type.
                val onChanged = remember(callback, workoutType) {
                    WorkoutLambdaHub(callback as Function2<Any?, Any?, Any?>, 2, workoutType)
                }
                AppComposables.FilterOptionRow(padded, title, id, selected, color, null, onChanged)
                AppComposables.ListDivider(modifier.padding(horizontal = 16.dp))
            }

            else -> {
                // Any kind not handled above lands here. This branch expects a list of
                // FitnessObjective and a non-null FilterConfigData.
                val goal = (source as List<FitnessObjective>)[index]
                val padded = modifier.padding(start = 32.dp)
                val title = goal.name
                val id = goal.id
                val selectedIds = (state as FilterConfigData).filterSelected.objectiveRoutineSelected
                val selected = selectedIds.any { it == goal.id }
                // The hub receives no goal, so it is remembered per callback only. The goal
                // reaches the row only through id.
                val onChanged = remember(callback) {
                    ObjectiveLambdaHub(callback as Function2<Any?, Any?, Any?>, 1)
                }
                AppComposables.FilterOptionRow(padded, title, id, selected, color, null, onChanged)
                AppComposables.ListDivider(modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
