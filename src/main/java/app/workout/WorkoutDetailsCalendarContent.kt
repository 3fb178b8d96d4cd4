/*
 * Supplies the Compose content for the workout-details-in-calendar activity as a two-argument
 * function of a composer and change flags. A non-zero kind wraps a kind-0 instance through
 * LambdaFactory.create and hands it to an outer composable call. The kind-0 instance shows
 * WorkoutScreens.workoutDetailsScreen with the view model's workout data and a back action tied to
 * the activity.
 */
package app.workout

import callbacks.ActivityActions

import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity

import composition.ComposerApi
import composition.ComposerState

import navigation.RouteNavigator

import screens.WorkoutScreens

import support.LambdaFactory

class WorkoutDetailsCalendarContent(val target: WorkoutDetailsInCalendarActivity, val kind: Int) : Function2<Any?, Any?, Unit> {
    fun content(composer: ComposerApi, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the group when the masked flags equal 2 and the composer is skipping, so
                // no screen call happens on that pass.
                if ((changed and 0xb) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipGroup()
                        return
                    }
                }
                val navController = com.bumptech.glide.c_2.Q0(emptyArray<RouteNavigator>(), composer)
                // viewModel.value is read on every composition that is not skipped, and the cast
                // throws if the value is not a WorkoutCalendarViewModel.
                val viewModel = target.viewModel.value as WorkoutCalendarViewModel
                val onBack = ActivityActions(13, target)
                WorkoutScreens.workoutDetailsScreen(navController, viewModel.workoutData, onBack, composer, 8)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipGroup()
                        return
                    }
                }
                com.bumptech.glide.e_2.d(LambdaFactory.create(composer, -332632276, WorkoutDetailsCalendarContent(target, 0)), composer, 6)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> content(p1 as ComposerApi, (p2 as Number).toInt())
            else -> content(p1 as ComposerApi, (p2 as Number).toInt())
        }
    }
}
