/*
 * Supplies the Compose content for the workout navigation destinations. Kind 0 draws the workout
 * list, kind 1 the workout detail and any other kind the exercise screen. The detail and exercise
 * branches read their input from the back stack entry's arguments. Every branch passes onDone
 * down, along with callback objects that hold navController (the list and exercise branches also
 * pass scope). The short constructor always builds the list variant.
 */
package app.workout.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.NavigationCallback
import app.auth.screens.NavigationAction
import app.ui.actions2.BasicValueDispatcher
import app.workout.detail.WorkoutDetailScreen
import app.workout.exercise.ExerciseMapper
import app.workout.exercise.ExerciseState
import app.workout.list.WorkoutListScreen
import app.workout.ui3.ProgramTemplate
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

class WorkoutNavContent(
    @JvmField val onDone: (Any?) -> Unit,
    @JvmField val navController: NavHostController,
    @JvmField val scope: () -> Unit,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any {
    /**
     * Reorders the arguments to scope, onDone and navController, and fixes kind to 0.
     */
    constructor(
        scope: () -> Unit,
        onDone: (Any?) -> Unit,
        navController: NavHostController
    ) : this(onDone, navController, scope, 0)

    /**
     * it is the destination's back stack entry; only the detail and exercise branches read its
     * arguments.
     */
    fun render(it: NavBackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                WorkoutListScreen(
                    scope,
                    onDone,
                    NavigationAction(
                        navController,
                        11
                    ),
                    null,
                    composer,
                    0,
                    8,
                )
            }

            1 -> {
                // Null arguments or a missing workoutTemplateData entry leave workoutData null,
                // and a present value is read as a ProgramTemplate.
                val workoutData = it.arguments?.let { bundle ->
                    com.bumptech.glide.e_2.a0(
                        bundle,
                        "workoutTemplateData",
                        ProgramTemplate::class.java
                    ) as ProgramTemplate?
                }
                // With no data the screen gets an empty template id, a null program id and false
                // for both flags, so it still composes instead of failing.
                WorkoutDetailScreen(
                    NavigationCallback(
                        navController,
                        scope,
                        9
                    ),
                    workoutData?.workoutTemplateId ?: "",
                    workoutData?.programTemplateId,
                    workoutData?.workoutIsFavorite ?: false,
                    workoutData?.isMyWorkout ?: false,
                    null,
                    onDone,
                    BasicValueDispatcher(
                        navController,
                        5
                    ),
                    composer,
                    0,
                    32,
                )
            }

            else -> {
                // Read the same way as the template: no bundle or no exercise entry yields null.
                val exercise: WorkoutExerciseItem? = it.arguments?.let { bundle ->
                    com.bumptech.glide.e_2.a0(
                        bundle,
                        "exercise",
                        WorkoutExerciseItem::class.java
                    ) as WorkoutExerciseItem?
                }
                // A present item is converted by ExerciseMapper.map; otherwise a default
                // ExerciseState() is used, so the screen always receives a state.
                val exerciseState = exercise?.let {
                    ExerciseMapper.map(it)
                } ?: ExerciseState()

                com.bumptech.glide.c_2.v(
                    NavigationCallback(
                        navController,
                        scope,
                        12
                    ),
                    BasicValueDispatcher(
                        navController,
                        7
                    ),
                    "",
                    exerciseState,
                    null,
                    onDone,
                    composer,
                    4480,
                    16,
                )
            }
        }
    }
    /**
     * Only the first two arguments are cast and passed to render, and the call then returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        this.render(
            p1 as NavBackStackEntry,
            p2 as Composer
        )
        return Unit
    }
}
