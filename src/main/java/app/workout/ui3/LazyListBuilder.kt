/*
 * Fills a lazy list scope with either a workout series list or a workout detail page. Each public
 * constructor packs its own arguments into shared untyped fields, and build casts them back
 * according to id. Both modes add a header first. While isLoading is true they then add a single
 * placeholder, otherwise the real rows. Detail mode reads the selected tab from a MutableState
 * during build, so the list switches between exercises and info sections when the tab changes.
 */
package app.workout.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import detail.DetailItemContent
import detail.DetailSectionContent
import detail.DetailSingletons
import detail.DetailTabsContent
import header.SeriesHeaderContent
import plan.WorkoutDetail
import app.ads.ui.ScreenContent
import screens.ScreenHeaderContent
import series.PaddingContent

// id 0 builds the series list, any other id builds the workout detail list
class LazyListBuilder private constructor(
    private val id: Int,
    private val isLoading: Boolean,
    private val content: Any?,
    private val firstCallback: Function<Unit>,
    private val seriesId: Long,
    private val isSingular: Boolean,
    private val current: Any?,
    private val settings: RegionalConfigurationDataSettings,
    private val extra: Any?,
    private val secondCallback: Function<Unit>,
) : (LazyListScope) -> Unit {
    /**
     * In series mode, content holds the series list, current holds the current series and extra
     * holds the next series. Both callbacks take a WorkoutSeries.
     */
    constructor(
        isLoading: Boolean,
        series: List<WorkoutSeries>,
        onHeaderClick: (WorkoutSeries) -> Unit,
        seriesId: Long,
        isSingular: Boolean,
        currentSeries: WorkoutSeries,
        settings: RegionalConfigurationDataSettings,
        nextSeries: WorkoutSeries?,
        onSeriesClick: (WorkoutSeries) -> Unit,
    ) : this(0, isLoading, series, onHeaderClick, seriesId, isSingular, currentSeries, settings, nextSeries, onSeriesClick)

    /**
     * In detail mode, content holds the WorkoutDetail, current holds the tab state and extra holds
     * the selection state. Note that onSecondAction is passed last, not in its parameter position.
     */
    constructor(
        isLoading: Boolean,
        detail: WorkoutDetail,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        seriesId: Long,
        tabState: MutableState<Int>,
        isSingular: Boolean,
        settings: RegionalConfigurationDataSettings,
        selectionState: MutableState<Any?>,
    ) : this(1, isLoading, detail, onFirstAction, seriesId, isSingular, tabState, settings, selectionState, onSecondAction)

    override fun invoke(scope: LazyListScope) = build(scope)

    /**
     * The casts below hold only because id always matches the constructor that filled the fields.
     * The primary constructor is private, so callers cannot mix the two layouts.
     */
    fun build(scope: LazyListScope) {
        when (id) {
            0 -> {
                val onHeaderClick = firstCallback as (WorkoutSeries) -> Unit
                scope.item { SeriesHeaderContent(1, onHeaderClick)(this) }
                if (isLoading) {
                    scope.item { ScreenContent(seriesId, 10)(this) }
                } else {
                    val series = current as WorkoutSeries
                    scope.item { PaddingContent(isSingular, series, settings, seriesId)(this) }
                    scope.item(content = SeriesListSingletons.separator)
                    val list = content as List<WorkoutSeries>
                    val seriesItemContent = SeriesItemContent(
                        series = list,
                        previousSeries = series,
                        isSingular = isSingular,
                        nextSeries = extra as WorkoutSeries?,
                        settings = settings,
                        seriesId = seriesId,
                        onSeriesClick = secondCallback as (WorkoutSeries) -> Unit,
                    )
                    // Adds one row per series with no keys, so rows are tracked by position.
                    // SeriesItemContent draws nothing for a row whose number equals the current
                    // series' number.
                    scope.items(
                        count = list.size,
                        key = null,
                        itemContent = { index -> seriesItemContent(this, index) },
                    )
                }
            }
            else -> {
                val onFirstAction = firstCallback as () -> Unit
                val onSecondAction = secondCallback as () -> Unit
                scope.item { ScreenHeaderContent(onFirstAction, onSecondAction, seriesId, 10)(this) }
                if (isLoading) {
                    scope.item { ScreenContent(seriesId, 12)(this) }
                } else {
                    val detail = content as WorkoutDetail
                    scope.item { DetailSectionContent(detail, 3)(this) }
                    scope.item { DetailSectionContent(detail, 4)(this) }
                    val tabState = current as MutableState<Int>
                    scope.item { DetailTabsContent(seriesId, tabState, 1)(this) }
                    scope.item(content = DetailSingletons.divider)
                    val selectedTab = tabState.value
                    // Tab 0 lists exercises and tab 1 lists info sections. Any other value adds
                    // nothing between the divider and the footer. For example, tab 2 gives header,
                    // two sections, tabs, divider and footer.
                    if (selectedTab != 0) {
                        if (selectedTab == 1) {
                            // Each info section appears only when its data is present. Blank or
                            // null text is skipped, and a level of -1 means there is no level
                            // section.
                            if (!detail.description.isNullOrBlank()) {
                                scope.item { DetailSectionContent(detail, 6)(this) }
                            }
                            if (!detail.notes.isNullOrBlank()) {
                                scope.item { DetailSectionContent(detail, 0)(this) }
                            }
                            if (detail.level != -1) {
                                scope.item { DetailSectionContent(detail, 1)(this) }
                            }
                            // The extra section needs both the label and the value to be
                            // non-blank.
                            if (!detail.extraLabel.isNullOrBlank() && !detail.extraValue.isNullOrBlank()) {
                                scope.item { DetailSectionContent(detail, 2)(this) }
                            }
                        }
                    } else {
                        val exercises = detail.exercises
                        val selectionState = extra as MutableState<Any?>
                        // The rows and the header item added after them share the same
                        // selectionState, so a row selection is visible to that later item.
                        val detailItemContent = DetailItemContent(exercises, isSingular, settings, seriesId, selectionState)
                        scope.items(
                            count = exercises.size,
                            key = null,
                            itemContent = { index -> detailItemContent(this, index) },
                        )
                        scope.item { ScreenHeaderContent(detail, seriesId, selectionState, 11)(this) }
                        scope.item { DetailSectionContent(detail, 5)(this) }
                    }
                    // The footer ends the list in every non-loading case, whichever tab is
                    // selected.
                    scope.item(content = DetailSingletons.footer)
                }
            }
        }
    }
}
