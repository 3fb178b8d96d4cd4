package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

/**
 * The training plan section of the home as the section list calls it: colours packed as Compose
 * keeps them, and its taps handed on as the ids of the workout or program to open.
 */
object HomeSectionContent {
    @Composable
    fun HomeSection(
        section: HomeTabSection,
        mainColor: Long,
        secondaryColor: Long,
        navToWorkoutAssigned: (Any?) -> Any?,
        navToProgramAssigned: (Any?) -> Any?,
        navToRoutineAssigned: () -> Unit,
        onClickGoToSelectWorkout: () -> Unit,
    ) = app.home.ui.HomeSection(
        section, Color(mainColor.toULong()), Color(secondaryColor.toULong()),
        { navToWorkoutAssigned(it.id) }, { navToProgramAssigned(it.id) }, navToRoutineAssigned, onClickGoToSelectWorkout,
    )

    /** [ThumbnailCard] as compiled callers call it, with their composer. */
    fun ThumbnailCard(url: Any?, title: String?, subtitle: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.home.ui.ThumbnailCard(url, title, subtitle) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** [ProgramResumeCard] as compiled callers (app.ui.compose.ListLambda) call it, with its colour packed and their composer. */
    fun ProgramResumeCard(nameWorkout: String, urlImage: Any?, countTotalSessions: Int, countValidatedSessions: Int, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            app.home.ui.ProgramResumeCard(nameWorkout, urlImage, countTotalSessions, countValidatedSessions, Color(color.toULong())) { onClick() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
