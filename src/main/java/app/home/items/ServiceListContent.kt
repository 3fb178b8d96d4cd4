/*
 * Fills a LazyListScope with one of two screens. The screen is picked by mode, which is fixed by
 * the public constructor used. Mode 0 adds a service header, the ServiceItemContent block, a slots
 * title, and then either one row per slot or a no-slots message. The other mode adds a filters
 * header, then either a loading indicator or the workout types, the objectives and a tag section.
 * The private constructor stores its arguments in untyped slots whose meaning depends on mode.
 * populateLazyList casts them back, so each slot must hold exactly the type its constructor put
 * there.
 */
package app.home.items

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType

// Mode 0 lists a service with its time slots, mode 1 lists the workout filters.
class ServiceListContent private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val listOrConfig: Any?,
    private val serviceOrTags: Any?,
    private val onHeaderAction: () -> Unit,
    private val accentColor: Long,
    private val onSelect: Function1<*, Unit>,
    private val extraListOrHandler: Any?,
    private val itemAction: Function2<*, *, Unit>,
    private val secondaryColor: Long,
    private val firstExtra: Any?,
    private val secondExtra: Any?
) : Function1<LazyListScope, Unit> {

    /**
     * Service mode maps slots to listOrConfig, service to serviceOrTags, bookState to flag,
     * onOptionSelected to onSelect, relatedItems to extraListOrHandler, onRelatedItem to
     * itemAction, and onSlotBooked and onSlotCancel to firstExtra and secondExtra.
     */
    constructor(
        slots: List<SlotInTime>?,
        service: ServiceIntoCategoryDto,
        onServiceSelected: () -> Unit,
        accentColor: Long,
        bookState: Boolean,
        onOptionSelected: (String) -> Unit,
        relatedItems: List<Any?>?,
        onRelatedItem: (Any?, Long) -> Unit,
        secondaryColor: Long,
        onSlotBooked: (SlotInTime) -> Unit,
        onSlotCancel: (SlotInTime) -> Unit
    ) : this(
        0,
        bookState,
        slots,
        service,
        onServiceSelected,
        accentColor,
        onOptionSelected,
        relatedItems,
        onRelatedItem,
        secondaryColor,
        onSlotBooked,
        onSlotCancel
    )

    /**
     * Filter mode maps isLoading to flag, filterConfigData to listOrConfig, tagList to
     * serviceOrTags, onTagSelected to onSelect, onObjectiveSelected to extraListOrHandler,
     * onWorkoutTypeSelected to itemAction, and selectedTags and tagsState to firstExtra and
     * secondExtra.
     */
    constructor(
        isLoading: Boolean,
        filterConfigData: FilterConfigData?,
        onHeaderAction: () -> Unit,
        accentColor: Long,
        onWorkoutTypeSelected: (WorkoutType, Boolean) -> Unit,
        onObjectiveSelected: (FitnessObjective, Boolean) -> Unit,
        tagList: TagList,
        secondaryColor: Long,
        selectedTags: Map<*, *>,
        tagsState: MutableState<*>,
        onTagSelected: (Any?) -> Unit
    ) : this(
        1,
        isLoading,
        filterConfigData,
        tagList,
        onHeaderAction,
        accentColor,
        onTagSelected,
        onObjectiveSelected,
        onWorkoutTypeSelected,
        secondaryColor,
        selectedTags,
        tagsState
    )

    @Suppress("UNCHECKED_CAST")
    private fun populateLazyList(lazyListScope: LazyListScope) {
        // Only mode 0 is matched, so any other value takes the filter branch; the two public
        // constructors set only 0 or 1.
        when (mode) {
            0 -> {
                val service = serviceOrTags as ServiceIntoCategoryDto
                lazyListScope.item {
                    ServiceDetailHeader(service, onHeaderAction)
                }

                // In this mode flag holds bookState, which becomes selectedMode and enables the
                // workout-type selector.
                val serviceItem = ServiceItemContent(
                    service,
                    accentColor,
                    flag,
                    onSelect as (String) -> Unit,
                    extraListOrHandler as List<Any?>?,
                    itemAction as (Any?, Long) -> Unit
                )
                lazyListScope.item {
                    with(serviceItem) { Content() }
                }

                lazyListScope.item {
                    SlotsSectionTitle()
                }

                // listOrConfig may be null; a null or empty list shows a single NoSlotsAvailable
                // item instead of rows.
                val slotItemList = listOrConfig as List<SlotInTime>?
                if (slotItemList != null && slotItemList.isNotEmpty()) {
                    // The booking callbacks are cast only when there are rows to attach them to.
                    val onBooked = firstExtra as (SlotInTime) -> Unit
                    val onCanceled = secondExtra as (SlotInTime) -> Unit
                    val slotItem = SlotListItemContent(slotItemList, accentColor, secondaryColor, onBooked, onCanceled)
                    // NullResultFunction.Variant1 returns null for every slot, so all slot rows
                    // share the same null content type.
                    lazyListScope.items(
                        slotItemList.size,
                        contentType = { index -> NullResultFunction.Variant1(slotItemList[index]) }
                    ) { index ->
                        with(slotItem) { Content(index) }
                    }
                } else {
                    lazyListScope.item {
                        NoSlotsAvailable()
                    }
                }
            }
            else -> {
                lazyListScope.item {
                    FiltersHeader(onHeaderAction)
                }

                // In this mode flag holds isLoading; while it is true, only the header and the
                // spinner are added.
                if (flag) {
                    lazyListScope.item {
                        LoadingIndicator(accentColor)
                    }
                } else {
                    lazyListScope.item {
                        WorkoutTypesTitle()
                    }

                    // One row is added per WorkoutType constant, in declaration order, even when
                    // filterConfigData is null; each row receives the nullable config.
                    val workoutTypes = WorkoutType.values()
                    val filterConfigData = listOrConfig as FilterConfigData?
                    val onWorkoutTypeSelected = itemAction as (WorkoutType, Boolean) -> Unit
                    lazyListScope.items(workoutTypes) { type ->
                        WorkoutTypeFilterItem(type, filterConfigData, accentColor, onWorkoutTypeSelected)
                    }

                    // The objectives title and rows appear only when a config exists, and the rows
                    // are taken from its objectiveRoutine.
                    if (filterConfigData != null) {
                        val onObjectiveSelected = extraListOrHandler as (FitnessObjective, Boolean) -> Unit
                        lazyListScope.item {
                            ObjectivesTitle()
                        }
                        val objectiveRoutine = filterConfigData.objectiveRoutine
                        lazyListScope.items(objectiveRoutine) { objective ->
                            ObjectiveFilterItem(objective, filterConfigData, accentColor, onObjectiveSelected)
                        }
                    }

                    // Once loading is over, the tag section is always added as one item, whether
                    // or not a config exists.
                    val tagList = serviceOrTags as TagList
                    val selectedTags = firstExtra as Map<*, *>
                    val tagsState = secondExtra as MutableState<*>
                    val onTagSelected = onSelect as (Any?) -> Unit
                    lazyListScope.item {
                        TagFilterSection(tagList, accentColor, secondaryColor, selectedTags, tagsState, onTagSelected)
                    }
                }
            }
        }
    }

    /**
     * Calling this instance with a LazyListScope fills that scope through populateLazyList.
     */
    override fun invoke(p1: LazyListScope) {
        return populateLazyList(p1)
    }

}
