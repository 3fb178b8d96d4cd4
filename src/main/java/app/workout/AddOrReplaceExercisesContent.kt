/*
 * Supplies the Compose content for the add-or-replace-exercises activity as a two-argument
 * function of a Composer and change flags. An instance whose kind is not 0 is the outer entry: it
 * wraps a kind-0 instance of this same class as a composable lambda and renders it inside
 * AppTheme. The kind-0 instance remembers a navigation controller and turns the activity's
 * REPLACE_EXERCISE_WITH_TYPE extra into an ExerciseType. It also remembers two callbacks bound to
 * the activity, then passes all of these to WorkoutScreens.addOrReplaceExercisesScreen.
 */
package app.workout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.home2.ResultCallbackDispatcher
import app.observers.MultiActionLambda
import com.bumptech.glide.AppTheme

import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity

import exercise.ExerciseType

import screens.WorkoutScreens

class AddOrReplaceExercisesContent(val target: AddOrReplaceWorkoutExercisesActivity, val kind: Int) : Function2<Any?, Any?, Unit> {
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches skip their whole group when the masked change flags equal 2 and
                // the composer reports skipping, so nothing below runs or is remembered on that
                // pass.
                if ((changed and 0xb) == 2) {
                    val state = composer
                    if (state.skipping) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                val rememberedNavController: @Composable () -> NavHostController = { rememberNavController() }
                val navController = (rememberedNavController as (Composer, Int) -> NavHostController)(composer, 0)
                val extras = target.intent.extras
                val exerciseType: ExerciseType?
                if (extras != null) {
                    // Bundle.getInt yields 0 when the key is absent, so a bundle without this key
                    // still picks the type whose id is 0; when no id matches, first throws
                    // NoSuchElementException and the catch turns that into STRENGTH. Only a
                    // missing bundle gives a null type.
                    val typeId = extras.getInt("REPLACE_EXERCISE_WITH_TYPE")
                    exerciseType = try {
                        ExerciseType.values().first { it.id == typeId }
                    } catch (error: Exception) {
                        ExerciseType.STRENGTH
                    }
                } else {
                    exerciseType = null
                }
                val state = composer
                state.startReplaceGroup(989810873)
                val changedTarget = state.changed(target)
                var currentValue = state.rememberedValue()
                val empty = Composer.Empty
                // Each callback is rebuilt only when the activity instance differs from the last
                // composition or nothing is remembered yet; otherwise the stored one is reused, so
                // the screen keeps the same callback across recompositions.
                if (changedTarget || currentValue === empty) {
                    currentValue = MultiActionLambda(10, target)
                    state.updateRememberedValue(currentValue)
                }
                val onNavigateBack = currentValue as Function0<*>
                state.endReplaceGroup()
                state.startReplaceGroup(989815385)
                val changedTargetAgain = state.changed(target)
                var currentCallback = state.rememberedValue()
                if (changedTargetAgain || currentCallback === empty) {
                    currentCallback = ResultCallbackDispatcher(26, target)
                    state.updateRememberedValue(currentCallback)
                }
                val onReplaceExerciseReady = currentCallback as Function1<*, *>
                state.endReplaceGroup()
                WorkoutScreens.addOrReplaceExercisesScreen(navController, onNavigateBack, exerciseType, onReplaceExerciseReady, state, 8, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val state = composer
                    if (state.skipping) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // The kind-0 instance is what builds the screen; this branch only adds the theme
                // around it.
                val screen = composableLambda(composer, 2104332448, true, AddOrReplaceExercisesContent(target, 0))
                val themed: @Composable () -> Unit = { AppTheme(screen as @Composable () -> Unit) }
                (themed as (Composer, Int) -> Unit)(composer, 6)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Both kinds take the same path, because content picks the branch from kind; p2 must
            // be a Number or the cast throws.
            0 -> content(p1 as Composer, (p2 as Number).toInt())
            else -> content(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
