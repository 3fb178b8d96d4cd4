/*
 * Appends the entries of a lazy list in a fixed order. A leading entry carries the add action.
 * While loading, it is followed by a loading entry built from the workout id. Otherwise a header
 * entry follows, then either the list content or a shared empty entry. Each built content object
 * is passed through V.c_2 with true and its own integer constant before being handed to A_2.b.
 */
package app.workout.ui3

import app.booking.ui2.BookingLazyItemContent
import app.ui.compose2.ComposeLambda
import app.personaldata.PersonalDataContent
import app.ui.chip.RegionSelector
import app.ads.ui.ScreenContent
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import config.ConfigurationData

public class WorkoutListContent2(
    private val isLoading: Boolean,
    private val items: List<Any?>?,
    private val onAddClick: Function0<Unit>,
    private val workoutId: Long,
    private val title: String,
    private val itemFactory: ConfigurationData,
    private val tracker: RegionSelector,
    private val regionalSettings: RegionalConfigurationDataSettings?,
    private val subtitle: String,
    private val onItemOpen: (Any?, Any?) -> Unit,
    private val listState: kotlin.jvm.internal.x_2<Any?>,
) : (app.screen.actions.A_2) -> Unit {
    override fun invoke(lazyListScope: app.screen.actions.A_2) {
        // Added before the loading check, so the add entry stays at the top in both states.
        app.screen.actions.A_2.b(
            lazyListScope,
            V.c_2(
                BookingLazyItemContent(onAddClick, 13),
                true,
                -2081073354,
            ),
        )

        // While loading, the header, items and regional data are not used at all; only workoutId
        // reaches the content.
        if (isLoading) {
            app.screen.actions.A_2.b(
                lazyListScope,
                V.c_2(
                    ScreenContent(workoutId, 7),
                    true,
                    -87453551,
                ),
            )
        } else {
            // The header receives items even when the list is null or empty, so it is added in
            // both of those cases.
            app.screen.actions.A_2.b(
                lazyListScope,
                V.c_2(
                    PersonalDataContent(
                        title,
                        items,
                        itemFactory,
                        tracker,
                        regionalSettings,
                        subtitle,
                        onItemOpen,
                        1,
                    ),
                    true,
                    -856371750,
                ),
            )

            // A null list and an empty list both take the else branch, so ComposeLambda is only
            // built with a non-empty list.
            if (items != null && items.isNotEmpty()) {
                app.screen.actions.A_2.b(
                    lazyListScope,
                    V.c_2(
                        ComposeLambda(itemFactory, items, listState, regionalSettings, 16),
                        true,
                        771055742,
                    ),
                )
            } else {
                // emptyItem is taken from WorkoutListSingletons and passed as it is, without the
                // V.c_2 wrapping that the other entries get.
                app.screen.actions.A_2.b(lazyListScope, WorkoutListSingletons.emptyItem)
            }
        }
    }
}
