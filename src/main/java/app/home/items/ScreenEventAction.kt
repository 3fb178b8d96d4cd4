/*
 * Dispatches one of many UI events chosen by actionType, reading params and extra as untyped slots
 * whose real types depend on that code. Codes 0 to 28 each run a side effect and then return Unit.
 * The side effect is one of these: invoking a callback, starting an activity, changing Compose
 * state, or launching work in a view model's scope. Any other code changes nothing and returns
 * Koin parameters instead. Every branch casts params and extra to the types it needs, so a caller
 * that pairs them wrongly gets a ClassCastException at invoke time.
 */
package app.home.items

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import app.navigation2.AppNavigator
import app.booking.state2.UserInvitedCorporateViewModel
import app.booking.state2.ExercisesRefreshJob
import app.ui.chip.ChipItem
import app.workout4.WorkoutDetailLoader
import app.workout4.WorkoutDetailViewModel
import app.workout4.WorkoutExerciseViewModel
import app.workout4.WorkoutFilterViewModel
import app.workout4.WorkoutListViewModel
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import workout.BaseWorkoutViewModel
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import java.util.Calendar

/**
 * Nothing is read until invoke, so one instance can be built during composition and fired later.
 * It then sees whatever state the view models and state holders hold at that moment.
 */
class ScreenEventAction(
    private val params: Any,
    private val actionType: Int,
    private val extra: Any?,
) : () -> Any {

    /**
     * Shorthand for code 21: the callback goes into params and the view model into extra. Invoke
     * then refreshes the screen state and reports the workout id.
     */
    constructor(viewModel: BaseWorkoutViewModel, callback: (Int) -> Unit) : this(callback, 21, viewModel)

    override fun invoke(): Any {
        // Code 28 has no branch of its own and falls to the else branch. Codes outside 0 to 28,
        // such as -1 or 29, skip all side effects.
        return if (actionType in 0..28) {
            when (actionType) {
                // Passes the selected service straight to the callback.
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (ServiceIntoCategoryDto) -> Unit).invoke(extra as ServiceIntoCategoryDto)
                }

                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = params as UserInvitedCorporateViewModel
                    // Here extra is the Context for the navigator. The session flag is set before
                    // the refresh job starts.
                    val mode = extra as Context
                    val appNavigation = AppNavigator(mode, destinationActivity = 10)
                    viewModel.updateState(
                        isSessionActive = true,
                    )
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        app.booking.state2.ExercisesRefreshJob(appNavigation, viewModel)
                    }
                }

                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (Long) -> Unit).invoke((extra as Calendar).timeInMillis)
                }

                3 -> {
                    val context = params as Context
                    val webIntent = Intent(context, WebViewActivity::class.java)
                    val userViewModel = extra as ProfileViewModel
                    // The URL is built from the profile's URL builder, its id converted to Int,
                    // and the context. The branding colour is passed alongside it as a second
                    // extra.
                    val url = buildWebUrl(
                        baseUrl = userViewModel.settings.urlBuilder.build(),
                        userId = userViewModel.idProvider.id().toInt(),
                        context = context,
                    )
                    webIntent.putExtra("URL_CUSTOM", url)
                    webIntent.putExtra("CUSTOM_COLOR", userViewModel.branding.colorScheme.color())
                    context.startActivity(webIntent)
                }

                4 -> {
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = params as VideoViewModel
                    val idVideo = (extra as Video).idVideo
                    // Only the video's id is taken from extra; loading runs in the view model's
                    // scope.
                    viewModel.viewModelScope.launch {
                        viewModel.VideoLoadCoroutine(idVideo)
                    }
                }

                5 -> {
                    // The callback gets the built URL first and the id second.
                    @Suppress("UNCHECKED_CAST")
                    (params as (String, String) -> Unit).invoke(
                        (extra as ExerciseItemData).settings.urlBuilder.build(),
                        (extra as ExerciseItemData).idProvider.id(),
                    )
                }

                6 -> {
                    // params must be a ProgramsActivity. extra is the program id, sent to
                    // SaveWorkoutSessionActivity under the key "programId".
                    val context = params as ProgramsActivity
                    val webIntent = Intent(context, SaveWorkoutSessionActivity::class.java)
                    webIntent.putExtra("programId", extra as String)
                    context.startActivity(webIntent)
                }

                7 -> {
                    // Only the chip's item string reaches the callback.
                    @Suppress("UNCHECKED_CAST")
                    (params as (String) -> Unit).invoke(
                        (extra as ChipItem).item,
                    )
                }

                // Toggles a tag in the selection map. The map is changed in place and the
                // MutableState is never reassigned, so observers see the change through the
                // SnapshotStateMap.
                8 -> {
                    val tagItem = params as TagItem
                    @Suppress("UNCHECKED_CAST")
                    val selectedTags = extra as MutableState<SnapshotStateMap<String, TagItem>>

                    // "-1" stands for the "all" tag
                    if (tagItem.id == "-1" && selectedTags.value.containsKey("-1")) {
                        selectedTags.value.clear()
                        return Unit
                    }

                    // Tapping the all tag when it is not selected replaces any specific tags with
                    // it alone, so {yoga, hiit} becomes {-1}.
                    if (tagItem.id == "-1" && !selectedTags.value.containsKey("-1")) {
                        selectedTags.value.clear()
                        selectedTags.value[tagItem.id] = tagItem
                        return Unit
                    }

                    // A selected specific tag is removed. An unselected one replaces the all tag
                    // ({-1} plus yoga gives {yoga}) or joins the others. A selected tag tapped
                    // while -1 is also present matches no branch and changes nothing.
                    if (selectedTags.value.containsKey(tagItem.id) && !(selectedTags.value.containsKey("-1"))) {
                        selectedTags.value.remove(tagItem.id)
                    } else if (!(selectedTags.value.containsKey(tagItem.id)) && selectedTags.value.containsKey("-1")) {
                        selectedTags.value.remove("-1")
                        selectedTags.value[tagItem.id] = tagItem
                    } else if (!(selectedTags.value.containsKey(tagItem.id)) && !(selectedTags.value.containsKey("-1"))) {
                        selectedTags.value[tagItem.id] = tagItem
                    }
                }

                9 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (WorkoutItemInProgram) -> Unit).invoke(extra as WorkoutItemInProgram)
                }

                10 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (WorkoutProgramWeeks) -> Unit).invoke((extra as WorkoutProgramWeeks))
                }

                // Only the resume item's id is passed on; the same holds for code 12.
                11 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (String) -> Unit).invoke((extra as WorkoutV2ResumeData).id)
                }

                12 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (String) -> Unit).invoke((extra as ProgramResumeData).id)
                }

                // Starts the self-assigned list screen first, then runs the callback held in
                // extra.
                13 -> {
                    BuilderUtil.start(
                        params as Context,
                        SelfAssignedWorkoutListActivity::class.java,
                    )
                    @Suppress("UNCHECKED_CAST")
                    (extra as () -> Unit)()
                }

                14 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (ExerciseSelection) -> Unit).invoke((extra as ExerciseSelection))
                }

                // Stores the tapped exercise in the state holder, replacing any previous
                // selection.
                15 -> {
                    @Suppress("UNCHECKED_CAST")
                    (extra as MutableState<WorkoutExerciseItem?>).value = (params as WorkoutExerciseItem)
                }

                // The draft is reset before the follow-up callback runs.
                16 -> {
                    (params as WorkoutListViewModel).resetDraft()
                    @Suppress("UNCHECKED_CAST")
                    (extra as () -> Unit)()
                }

                // Sends the current exercise id as text, then its title. A null title becomes an
                // empty string.
                17 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (String, String) -> Unit).invoke(
                        (extra as WorkoutExerciseViewModel).currentExercise.idExercise.toString(),
                        (extra as WorkoutExerciseViewModel).currentExercise.title ?: "",
                    )
                }

                // Forwards the filter's selected flag unchanged, so the callback may receive null.
                18 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (Boolean?) -> Unit).invoke((extra as WorkoutFilterViewModel).filterConfig.filterSelected)
                }

                19 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (TagItem) -> Unit).invoke((extra as TagItem))
                }

                // The flag is cleared first, then the detail loader starts in the view model's
                // scope.
                20 -> {
                    @Suppress("UNCHECKED_CAST")
                    (extra as MutableState<Boolean>).value = false
                    (params as WorkoutDetailViewModel).viewModelScope.launch {
                        (params as WorkoutDetailViewModel).WorkoutDetailLoader()
                    }
                }

                // Screen state is refreshed before workoutId is handed to the callback.
                21 -> {
                    (extra as BaseWorkoutViewModel).updateScreenState()
                    @Suppress("UNCHECKED_CAST")
                    (params as (Int) -> Unit).invoke((extra as BaseWorkoutViewModel).workoutId)
                }

                // clear runs before offline(workoutId), so whatever clear resets happens first and
                // cannot undo the offline call.
                22 -> {
                    (params as OfflineMode).clear()
                    (params as OfflineMode).offline((extra as BaseWorkoutViewModel).workoutId)
                }

                23 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (SelfAssignedListItem) -> Unit).invoke(extra as SelfAssignedListItem)
                }

                24 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (String) -> Unit).invoke((extra as SelfAssignedRoutine).id)
                }

                // Only the id and favourite flag come from the item. The third argument is always
                // false, both here and for code 26.
                25 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (Long, Boolean, Boolean) -> Unit).invoke(
                        (extra as SelfAssignedWorkout).id,
                        (extra as SelfAssignedWorkout).isFavorite,
                        false,
                    )
                }

                26 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (Long, Boolean, Boolean) -> Unit).invoke(
                        (extra as SelfAssignedProgram).id,
                        (extra as SelfAssignedProgram).isFavorite,
                        false,
                    )
                }

                // The exercise row is converted with Builder.build before it is passed on.
                27 -> {
                    @Suppress("UNCHECKED_CAST")
                    (params as (ExerciseItem) -> Unit).invoke(
                        Builder.build(extra as WorkoutExerciseItem),
                    )
                }

                else -> {
                    // Reached by code 28. The callback gets the workout and a null second
                    // argument.
                    @Suppress("UNCHECKED_CAST")
                    (params as (WorkoutItem, Int?) -> Unit).invoke(extra as WorkoutItem, null)
                }
            }
            // Every side-effect branch yields Unit as the result.
            Unit
        } else {
            // Builds Koin parameters in the order (String, WorkoutItemInProgram) and runs no
            // callback.
            parametersOf(
                params as String,
                extra as WorkoutItemInProgram,
            )
        }
    }
}
