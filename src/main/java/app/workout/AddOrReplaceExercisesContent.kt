package app.workout

import callbacks.ActivityActions

import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity

import composition.ComposerApi
import composition.ComposerState
import composition.Slots

import exercise.ExerciseType

import handlers.ActivitySelections

import navigation.RouteNavigator

import screens.WorkoutScreens

import support.LambdaFactory

class AddOrReplaceExercisesContent(val target: AddOrReplaceWorkoutExercisesActivity, val kind: Int) : Function2<Any?, Any?, Unit> {
    fun content(composer: ComposerApi, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipGroup()
                        return
                    }
                }
                val navController = com.bumptech.glide.c_2.Q0(emptyArray<RouteNavigator>(), composer)
                val extras = target.intent.extras
                val exerciseType: ExerciseType?
                if (extras != null) {
                    // getInt returns 0 when the key is absent, so extras without it still go
                    // through the id lookup.
                    val typeId = extras.getInt("REPLACE_EXERCISE_WITH_TYPE")
                    // An unknown type id falls back to STRENGTH because first throws when nothing
                    // matches.
                    exerciseType = try {
                        ExerciseType.values().first { it.id == typeId }
                    } catch (error: Exception) {
                        ExerciseType.STRENGTH
                    }
                } else {
                    // With no extras at all the screen receives a null type, which is different
                    // from the STRENGTH fallback.
                    exerciseType = null
                }
                val state = composer as ComposerState
                // Each remembered callback is kept in its own group with a fixed key so the two
                // cached values do not collide.
                state.startGroup(989810873)
                val changedTarget = state.changed(target)
                var currentValue = state.rememberedValue()
                val empty = Slots.EMPTY
                // The callback is rebuilt only when the activity instance changes or nothing is
                // remembered yet, so recompositions reuse the same object.
                if (changedTarget || currentValue === empty) {
                    currentValue = ActivityActions(10, target)
                    state.updateRememberedValue(currentValue)
                }
                val onNavigateBack = currentValue as Function0<*>
                state.endGroup(false)
                state.startGroup(989815385)
                val changedTargetAgain = state.changed(target)
                var currentCallback = state.rememberedValue()
                if (changedTargetAgain || currentCallback === empty) {
                    currentCallback = ActivitySelections(26, target)
                    state.updateRememberedValue(currentCallback)
                }
                val onReplaceExerciseReady = currentCallback as Function1<*, *>
                state.endGroup(false)
                WorkoutScreens.addOrReplaceExercisesScreen(navController, onNavigateBack, exerciseType, onReplaceExerciseReady, state, 8, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipGroup()
                        return
                    }
                }
                // Kind 1 hosts a kind-0 instance under a fixed composable key.
                com.bumptech.glide.e_2.d(LambdaFactory.create(composer, 2104332448, AddOrReplaceExercisesContent(target, 0)), composer, 6)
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
