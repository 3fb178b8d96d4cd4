/*
 * Fills a LazyColumn's LazyListScope with one of five fixed item layouts, picked by kind when the
 * object is invoked as the column's content. The six fields are untyped slots, and each branch
 * casts them back to the types its constructor stored, so a slot of the wrong type fails with a
 * ClassCastException only when the list is built. The three secondary constructors set kinds 0, 1
 * and 4, while kinds 2 and 3 are reached only through the primary constructor, which
 * PaddedContentLambda calls directly.
 */
package app.screens3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.ui.ItemContent
import app.home.ItemKeyFunction
import app.home.LazyItemContent
import app.home.items.FetchTagsBlock
import app.home.items.WorkoutItemsSection
import login.state.CountryCodeSelectedState
import app.login.state.CountryCodeSelector
import app.onboarding.ScheduleTaskModel
import app.onboarding.task.ScheduleTaskInfo
import app.onboarding.task.ScheduleTaskState
import app.rewards.home.LazyRowEdges
import app.rewards.home.PlaceholderCallbacks
import app.rewards.home.RedeemItemRenderer
import app.ui.composables.ScreenLambda
import app.screens.ComposeScreenLambda
import app.common.ChoiceEntry
import app.ui.composables.ContentLambda
import app.ui.filters.IndexedContentType
import app.ui.items.ActionItemContent
import app.ui.lists.ApplyExerciseListBlock
import app.ui.sorting.ChoiceEntryComparator
import app.video.VideoScreenModel
import app.viewmodels.SortComparator
import app.workout.ui2.StringNullCheck
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.Video

/**
 * The primary constructor declares p3 before p2, so a positional call passes the value later read
 * as p3 third and the value read as p2 fourth. Every secondary constructor and every direct call
 * must keep that order, or the casts in invoke fail.
 */
class LazyListBuilderLambda(
    private val p0: Any?,
    private val p1: Any?,
    private val p3: Any?,
    private val p2: Any?,
    private val tint: Long,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    constructor(
        state: MutableState<*>,
        selector: CountryCodeSelector,
        list: List<*>,
        selectedState: State<*>,
        tint: Long,
    ) : this(state, selector, selectedState, list, tint, 0)

    constructor(
        onHeaderClick: () -> Unit,
        list: List<*>,
        tint: Long,
        selectAll: (Any?) -> Unit,
        onItemClick: (Any?) -> Unit,
    ) : this(onHeaderClick, selectAll, onItemClick, list, tint, 4)

    constructor(
        list: List<*>,
        text: String,
        data: TimeZoneData,
        tint: Long,
        callback: (Any?) -> Unit,
    ) : this(text, data, callback, list, tint, 1)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val selector = p1 as CountryCodeSelector
                val items = p2 as List<*>
                // This single item is added before the repeated rows, and the scope lays items out
                // in call order, so it stays above them.
                scope.item(content = ComposeScreenLambda(p0 as MutableState<*>, selector, items, 3))
                val selectedState = p3 as State<*>
                // Use the given list when the state holds no country codes.
                var rawList: List<*> = (selectedState.value as CountryCodeSelectedState).countryCodes
                if (rawList.isEmpty()) {
                    rawList = items
                }
                // The count, the content type and the row content all take rawList, so every index
                // the scope passes stays inside the same list. For example, 0 codes in the state
                // and 5 given items gives 5 rows, with indices 0 to 4.
                val listSize = rawList.size
                // NoOpLambda.FIRST returns null for any argument it gets.
                val itemKey = ItemKeyFunction(8, rawList, NoOpLambda.FIRST)
                val builder = LazyItemContent(1, tint, rawList, selectedState, selector)
                // A null key makes the lazy list key each row by its position.
                scope.items(listSize, key = null, contentType = itemKey, itemContent = builder)
            }
            1 -> {
                // Kind 1 places the repeated rows between a fixed leading item and a fixed
                // trailing item, so an empty list still yields those two items.
                scope.item(content = LazyRowEdges.leading)
                val dataList = p2 as List<*>
                val text = p0 as String
                val data = p1 as TimeZoneData
                @Suppress("UNCHECKED_CAST")
                val callback = p3 as (Any?) -> Unit
                val listSize = dataList.size
                val itemKey = ItemKeyFunction(21, dataList, PlaceholderCallbacks.itemContentType)
                val content = RedeemItemRenderer(dataList, text, data, tint, callback)
                scope.items(
                    listSize,
                    key = null,
                    contentType = itemKey,
                    itemContent = content,
                )
                scope.item(content = LazyRowEdges.trailing)
            }
            2 -> {
                val model = p0 as ScheduleTaskModel
                @Suppress("UNCHECKED_CAST")
                scope.item(content = ApplyExerciseListBlock(model, p1 as () -> Unit, 1))
                val state = p3 as State<*>
                scope.item(content = ScreenLambda(model, 20, state))
                scope.item(content = ScreenLambda(p2 as ScheduleTaskInfo, 21, state))
                // The schedule state is read once while the items are built. The tags block is
                // added only when scheduleTask, its task and the task's description are all
                // non-null and the description has a non-whitespace character, so a description
                // made only of spaces adds nothing.
                val sheduleTask = (state.value as ScheduleTaskState).scheduleTask
                if (sheduleTask != null) {
                    val task = sheduleTask.task
                    if (task != null) {
                        val description = task.description
                        if (description != null && !description.isBlank()) {
                            scope.item(content = FetchTagsBlock(2, tint, state))
                        }
                    }
                }
                scope.item(content = WorkoutItemsSection.trailingItem)
            }
            3 -> {
                // Kind 3 emits exactly four single items in fixed order and no repeated rows. The
                // same video goes to both the first and the last item.
                val video = p1 as Video
                scope.item(content = ComposeScreenLambda(p0 as Context, video, p3 as VideoScreenModel, 14, 0))
                scope.item(content = SortComparator(p2 as List<*>, 1))
                scope.item(content = ItemContent(tint, 6))
                scope.item(content = ContentLambda(11, video))
            }
            else -> {
                // Any kind other than 0 to 3 lands here, and the matching secondary constructor
                // uses 4.
                @Suppress("UNCHECKED_CAST")
                scope.item(content = ActionItemContent(p0 as () -> Unit, 11))
                // The option rows come from every ChoiceEntry value sorted with
                // ChoiceEntryComparator(1), not from the passed list. That list reaches the
                // renderer only as activeFilters, so the row count is the number of ChoiceEntry
                // constants whatever the list holds.
                val options = ChoiceEntry.values().sortedWith(ChoiceEntryComparator(1))
                val activeFilters = p2 as List<*>
                @Suppress("UNCHECKED_CAST")
                val selectAll = p1 as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onItemClick = p3 as (Any?) -> Unit
                val totalItems = options.size
                val keyFn = IndexedContentType(6, options, StringNullCheck.optionContentType)
                val itemBuilder = RedeemItemRenderer(options, activeFilters, tint, selectAll, onItemClick)
                scope.items(
                    totalItems,
                    key = null,
                    contentType = keyFn,
                    itemContent = itemBuilder,
                )
            }
        }
    }
}
