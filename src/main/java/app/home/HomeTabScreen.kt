/*
 * Lets a caller that holds only a raw Composer and untyped callbacks draw HomeTabContent: the two
 * Function1 callbacks are cast to the parameter types HomeTabContent takes, and a composable body
 * built from all the arguments is then run with the caller's composer.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import diary.home.DiaryHomeViewModel

/** [HomeTabContent] as compiled callers (app.ui.compose.HomeTabComposable) call it, with their composer. */
@Suppress("UNCHECKED_CAST")
fun HomeTabScreen(
    section: HomeTabSection,
    showHomeDiaryActivityCard: Boolean,
    accentColorLong: Long,
    accentForegroundColorLong: Long,
    onNavItemSchedule: Function1<*, *>,
    navToBookingDiary: Function1<*, *>,
    navToBookingServices: () -> Unit,
    viewModel: DiaryHomeViewModel,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The body captures every argument and is invoked as a (Composer, Int) function with changed.
    // The callback casts are not checked here, so a callback of another parameter type fails only
    // when HomeTabContent calls it.
    val body: @Composable () -> Unit = {
        HomeTabContent(
            section, showHomeDiaryActivityCard, accentColorLong, accentForegroundColorLong,
            onNavItemSchedule as (DiaryActivityData) -> Unit, navToBookingDiary as (String) -> Unit,
            navToBookingServices, viewModel,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
