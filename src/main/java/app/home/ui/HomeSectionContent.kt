/*
 * Shows one configurable home-tab section: a title, then the section's elements, where each
 * thumbnail element becomes a card picked by the current resume state and each button element
 * becomes an action button shown only if the member may pick a workout. HomeSection reads state
 * and settings from the injected view model and hands the resume data to one of three card
 * builders. The card builders turn counts into localized strings, pack them into a ResumeCardData
 * and pass it to HomeCards.resumeCard with the same padding. The refresh hook is set up on every
 * composition, whatever state is shown.
 */
package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.ResumeCardData as ListLambda
import cards.HomeCards
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import app.home.resume.DataStore as HomeTrainingPlanViewModel
import app.home.resume.ErrorResumeState
import app.home.resume.IdleResumeState
import app.home.resume.LoadingResumeState
import app.home.resume.ProgramResumeState
import app.home.resume.WorkoutResumeState
import app.home.resume.WorkoutV2ResumeState
import app.home.resume.refreshData
import components.NumberFormatter
import org.koin.androidx.compose.getViewModel
import theme.sectionTitleStyle

/**
 * Nothing is drawn while the state equals the idle instance, not even the title. The refresh hook
 * at the end sits outside that check, so it is registered even when the section is empty.
 */
@Composable
fun HomeSection(
    section: HomeTabSection,
    mainColor: Color,
    secondaryColor: Color,
    navToWorkoutAssigned: (WorkoutV2ResumeData) -> Unit,
    navToProgramAssigned: (ProgramResumeData) -> Unit,
    navToRoutineAssigned: () -> Unit,
    onClickGoToSelectWorkout: () -> Unit,
    viewModel: HomeTrainingPlanViewModel = getViewModel(),
) {
    // Delegating through collectAsState recomposes this function each time uiState emits, so the
    // card switches as soon as a new resume state arrives.
    val state by viewModel.uiState.collectAsState()
    // The settings repository supplies both the fallback image and the permissions read in the
    // button branch.
    val settings = viewModel.settingsRepository
    // Used when a resume comes without its own image
    val defaultImageUrl = settings.customApp.defaultImageUrl()
    if (state != IdleResumeState.instance) {
        Column(modifier = Modifier) {
            // A null section name becomes empty text, so the title's top padding is still applied
            // before the elements.
            Text(
                section.name ?: "",
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
                style = sectionTitleStyle()
            )
            // Elements are drawn in their given order. Each thumbnail element runs the state
            // switch again, so two thumbnails show two copies of the same resume card.
            for (elements in section.elements) {
                if (elements is HomeSectionElements.HomeThumbnail) {
                    // Only the workout v2 and program branches assign this, because the older
                    // workout card takes its goal images straight from the resume.
                    var urlImage: String?
                    when (val current = state) {
                        is WorkoutV2ResumeState -> {
                            val resume = current.workoutV2Resume
                            // When the resume has no image, the default is used instead. If both
                            // are null, the card's showImage becomes false.
                            urlImage = resume.imageUrl ?: defaultImageUrl
                            WorkoutV2ResumeCard(
                                nameWorkout = resume.name,
                                urlImage = urlImage,
                                countTotalSessions = resume.totalExercises.toInt(),
                                color = mainColor,
                                onClick = { navToWorkoutAssigned(resume) },
                            )
                        }
                        is WorkoutResumeState -> {
                            val resume = current.workoutResume
                            // Unlike the other branches, this one has no image fallback, and its
                            // click callback takes no argument.
                            WorkoutResumeCard(
                                nameWorkout = resume.nameWorkout,
                                goal = resume.goal,
                                urlImageGoal = resume.urlImageGoal,
                                urlImageGoalBackground = resume.urlImageGoalBackground,
                                countValidatedSessions = resume.countValidatedSessions,
                                countTotalSessions = resume.countTotalSessions,
                                color = mainColor,
                                onClick = navToRoutineAssigned,
                            )
                        }
                        is ProgramResumeState -> {
                            val resume = current.programResume
                            urlImage = resume.imageUrl ?: defaultImageUrl
                            ProgramResumeCard(
                                nameWorkout = resume.name,
                                urlImage = urlImage,
                                countTotalSessions = resume.totalEvents.toInt(),
                                countValidatedSessions = resume.completedEvents,
                                color = mainColor,
                                onClick = { navToProgramAssigned(resume) }
                            )
                        }
                        is ErrorResumeState -> {
                            // On error, the element's own configured url, title and subtitle are
                            // shown in place of a resume. Loading shows an indicator in the main
                            // colour, and any other state draws nothing for this element.
                            ThumbnailCard(
                                url = elements.url,
                                cardTitle = elements.cardTitle,
                                cardSubtitle = elements.cardSubtitle
                            )
                        }
                        is LoadingResumeState -> NumberFormatter.loadingIndicator(color = mainColor)
                        else -> Unit
                    }
                } else if (elements is HomeSectionElements.HomeButton) {
                    // A custom member permission, when present, overrides the center setting. For
                    // example, if a member permission exists with canSelfAssignTrainingPlan false,
                    // the button stays hidden even when the center allows members to assign
                    // workouts.
                    val permission: CustomMemberPermission? = settings.customApp.memberPermission()
                    val assignWorkout = if (permission != null) {
                        permission.canSelfAssignTrainingPlan
                    } else {
                        settings.centerData().centerPermission.canMemberAssignWorkout
                    }
                    // When assignment is not allowed, nothing is drawn in this element's place.
                    if (assignWorkout) {
                        val text = elements.text
                        // Start and end padding resolve the same dimension resource, so the button
                        // has symmetric side margins.
                        val endPadding = dimensionResource(2131165628)
                        NumberFormatter.actionButton(
                            modifier = Modifier.fillMaxWidth().padding(
                                start = dimensionResource(2131165628),
                                top = 24.dp,
                                end = endPadding
                            ),
                            text = text,
                            backgroundColor = mainColor,
                            contentColor = secondaryColor,
                            onClick = onClickGoToSelectWorkout
                        )
                    }
                }
            }
        }
    }
    // refreshData is handed to the resume hook as a lambda, so it runs when the hook fires, not
    // while composing.
    NumberFormatter.onResumeEffect { viewModel.refreshData() }
}

/**
 * Wraps the thumbnail with 16 dp start, top and end padding. Nulls are passed through unchanged.
 */
@Composable
fun ThumbnailCard(url: Any?, cardTitle: String?, cardSubtitle: String?) {
    HomeCards.thumbnail(
        url,
        cardTitle,
        cardSubtitle,
        Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )
}

/**
 * showImage is always true here, even when urlImageGoal is null. The background image is optional
 * and defaults to null.
 */
@Composable
fun WorkoutResumeCard(
    nameWorkout: String,
    goal: String,
    urlImageGoal: Any?,
    urlImageGoalBackground: String? = null,
    countValidatedSessions: Int,
    countTotalSessions: Int,
    color: Color,
    onClick: () -> Unit,
) {
    // The goal text is a format argument of the subtitle string.
    val subtitle = stringResource(2131953559, goal)
    val actionText = stringResource(2131951769)
    // Both counts are format arguments. For example, 3 validated out of 10 total are passed as 3
    // and 10.
    val progressText = stringResource(2131953392, countValidatedSessions, countTotalSessions)
    HomeCards.resumeCard(
        ListLambda(
            image = urlImageGoal,
            backgroundImage = urlImageGoalBackground,
            title = nameWorkout,
            subtitle = subtitle,
            actionText = actionText,
            progressText = progressText,
            showImage = true
        ),
        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color,
        onClick
    )
}

/**
 * showImage follows whether urlImage is null. backgroundImage is not passed, so ResumeCardData's
 * own default applies.
 */
@Composable
fun ProgramResumeCard(
    nameWorkout: String,
    urlImage: Any?,
    countTotalSessions: Int,
    countValidatedSessions: Int,
    color: Color,
    onClick: () -> Unit,
) {
    val subtitle = stringResource(2131953221)
    val showImage = urlImage != null
    val actionText = stringResource(2131952610)
    // completedEvents comes first and totalEvents second, so a resume with 2 of 8 events done
    // passes 2 and 8.
    val progressText = stringResource(2131953167, countValidatedSessions, countTotalSessions)
    HomeCards.resumeCard(
        ListLambda(
            image = urlImage,
            title = nameWorkout,
            subtitle = subtitle,
            actionText = actionText,
            progressText = progressText,
            showImage = showImage
        ),
        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color,
        onClick
    )
}

/**
 * Only the total count reaches the progress text, because there is no completed count to show. The
 * action label uses the same string resource as WorkoutResumeCard.
 */
@Composable
fun WorkoutV2ResumeCard(
    nameWorkout: String,
    urlImage: Any?,
    countTotalSessions: Int,
    color: Color,
    onClick: () -> Unit,
) {
    val subtitle = stringResource(2131953643)
    val showImage = urlImage != null
    val actionText = stringResource(2131951769)
    val progressText = stringResource(2131953552, countTotalSessions)
    HomeCards.resumeCard(
        ListLambda(
            image = urlImage,
            title = nameWorkout,
            subtitle = subtitle,
            actionText = actionText,
            progressText = progressText,
            showImage = showImage
        ),
        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color,
        onClick
    )
}
