/*
 * Fills a lazy list with the rows of an exercise detail view. LazyColumn calls invoke with its
 * LazyListScope, and invoke adds the items in display order, building each item's content object
 * from the values held by this instance. The selected tab, note and observation states are handed
 * on to the items, and selectedTab's value decides, while the list is being built, which block of
 * rows goes in.
 */
package app.workout.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.booking.ui2.ItemContent
import app.compose.content.PaddingContent
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * maxLength reaches only the observation item, which shows it in its counter;
 * ExerciseScaffoldContent passes 500.
 */
class ExerciseDetailContent(
    private val showEmptyState: Boolean,
    private val exercise: WorkoutExerciseItem,
    private val showHeader: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val isReadOnly: Boolean,
    private val colorArgb: Long,
    private val onItemClick: () -> Unit,
    private val selectedTab: MutableState<Int>,
    private val isEditable: Boolean,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val showNotes: Boolean,
    private val onSeriesIncrement: (WorkoutSeries) -> Unit,
    private val onSeriesDecrement: (WorkoutSeries) -> Unit,
    private val onNoteChange: (String) -> Unit,
    private val noteState: MutableState<String>,
    private val onObservationChange: (String) -> Unit,
    private val observationState: MutableState<String>,
    private val maxLength: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The header item is added first in both branches, so the list always has at least one
        // item.
        lazyListScope.item(
            content = ItemContent(
                showHeader,
                onPrimaryAction,
                onSecondaryAction,
                onTertiaryAction,
                isReadOnly,
                colorArgb,
                onItemClick,
            )
        )
        // With showEmptyState true, the list holds only the header and one padding item; the
        // summaries, the tab rows and both LambdaCache items are left out.
        if (showEmptyState) {
            lazyListScope.item(
                content = PaddingContent(
                    colorArgb,
                    11,
                )
            )
        } else {
            lazyListScope.item(
                content = TextButtonContent(
                    variant = 3,
                    exercise = exercise,
                )
            )
            lazyListScope.item(
                content = TextButtonContent(
                    variant = 4,
                    exercise = exercise,
                )
            )
            // The program item gets the selectedTab state itself, the same state that is read
            // below.
            lazyListScope.item(
                content = WorkoutProgramItem(
                    colorArgb,
                    selectedTab,
                    0,
                )
            )
            lazyListScope.item(
                content = LambdaCacheOne
            )

            // 0 adds the series block, 1 adds the information block, and any other value adds
            // nothing between LambdaCacheOne and LambdaCacheTwo.
            when (selectedTab.value) {
                0 -> {
                    val series = exercise.series
                    // There is one row per series, keyed by position because key is null. An empty
                    // list adds no rows, but the note and observation items still follow.
                    // isEditable, colorArgb and showNotes fill the row's useAltLabel, itemId and
                    // isChecked.
                    lazyListScope.items(
                        count = series.size,
                        key = null,
                        contentType = { null },
                        itemContent = SeriesRowItem(
                            series,
                            isEditable,
                            regionalSettings,
                            colorArgb,
                            showNotes,
                            onSeriesIncrement,
                            onSeriesDecrement,
                        )
                    )
                    lazyListScope.item(
                        content = NoteFieldItem(
                            isEditable,
                            showNotes,
                            colorArgb,
                            onNoteChange,
                            noteState,
                        )
                    )
                    // The observation item takes showNotes as its readOnly flag, so its field is
                    // enabled only while showNotes is false.
                    lazyListScope.item(
                        content = ObservationFieldItem(
                            showNotes,
                            onObservationChange,
                            observationState,
                            maxLength,
                        )
                    )
                }
                1 -> {
                    val description = exercise.description
                    // Each information item is added only when its field holds text. Example:
                    // description "Hold two seconds", observationStaff null, idMuscleGroup 3 and a
                    // blank muscleGroup give variants 5 and 1 only.
                    if (description.isNullOrBlank().not()) {
                        lazyListScope.item(
                            content = TextButtonContent(
                                variant = 5,
                                exercise = exercise,
                            )
                        )
                    }
                    val observationStaff = exercise.observationStaff
                    if (observationStaff.isNullOrBlank().not()) {
                        lazyListScope.item(
                            content = TextButtonContent(
                                variant = 0,
                                exercise = exercise,
                            )
                        )
                    }
                    // Any id other than -1 adds variant 1, and that includes 0.
                    if (exercise.idMuscleGroup != -1) {
                        lazyListScope.item(
                            content = TextButtonContent(
                                variant = 1,
                                exercise = exercise,
                            )
                        )
                    }
                    // Variant 2 needs both muscleGroupSet and muscleGroup to be non-blank.
                    val muscleGroupSet = exercise.muscleGroupSet
                    if (muscleGroupSet.isNullOrBlank().not()) {
                        val muscleGroup = exercise.muscleGroup
                        if (muscleGroup.isNullOrBlank().not()) {
                            lazyListScope.item(
                                content = TextButtonContent(
                                    variant = 2,
                                    exercise = exercise,
                                )
                            )
                        }
                    }
                }
            }
            lazyListScope.item(
                content = LambdaCacheTwo
            )
        }
    }
}
