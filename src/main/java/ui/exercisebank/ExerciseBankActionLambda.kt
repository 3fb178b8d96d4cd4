/*
 * Runs one zero-argument action that reads a MutableState and acts according to a fixed index.
 * Most indices cast the current value to the type that branch expects and pass it to the callback.
 * Indices 4 and 5 reset the state before navigating, and index 6 toggles it. The secondary
 * constructor picks index 12. A cast that does not fit the stored value throws when the action
 * runs.
 */
package ui.exercisebank

import androidx.compose.runtime.MutableState
import app.continuations.ExerciseBankInfo
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import gc.ActionNav
import ha.ExerciseSelectionState
import kotlin.jvm.internal.Lambda
import X.ExerciseBankState
import X.ExerciseSelection
import Gf.q_2
import ze.ExerciseDetail

// Shared click handler: the index selects which state value is forwarded to the callback.
class ExerciseBankActionLambda(val index: Int, val state: MutableState<Any?>, val callback: Function1<Any?, Unit>?) : Lambda<Unit>(0), Function0<Unit>
{
    constructor(state: MutableState<Any?>, callback: Function1<Any?, Unit>?) : this(12, state, callback)

    override fun invoke()
    {
        when(index)
        {
            0 -> state.value.let { value ->
                callback!!.invoke(value as ExerciseBankInfo?)
            }
            1 -> state.value.let { value ->
                callback!!.invoke(value as String?)
            }
            2 -> state.value.let { value ->
                callback!!.invoke(value as String?)
            }
            3 -> state.value.let { value ->
                val exerciseSelectionState = value as ExerciseSelectionState.RemoveAllSetsDone
                // A new RemoveAllSetsDone is built from the stored one's pos, type and deleteSets
                // rather than forwarding the stored instance.
                callback!!.invoke(ExerciseSelectionState.RemoveAllSetsDone(
                    exerciseSelectionState.pos, exerciseSelectionState.type, exerciseSelectionState.deleteSets
                ))
            }
            4 -> {
                // The flag is cleared before navigating, so it already reads false when the
                // callback runs.
                state.value = false
                callback!!.invoke(ActionNav.INDUCTION)
            }
            5 -> {
                state.value = false
                callback!!.invoke(ActionNav.HOME)
            }
            6 -> {
                // This flips the flag and sends the new value: true becomes false and false is
                // passed on. Unlike the other branches, a null callback is skipped here.
                state.value = (state.value as Boolean).not()
                callback?.invoke(state.value as Boolean)
            }
            7 -> state.value.let { value ->
                callback!!.invoke(value as String?)
            }
            8 -> state.value.let { value ->
                callback!!.invoke(value as ExerciseDetail?)
            }
            9 -> state.value.let { value ->
                callback!!.invoke(q_2.j2((value as ExerciseBankState).items))
            }
            10 -> state.value.let { value ->
                callback!!.invoke(value as ExerciseSelection?)
            }
            // A non-null state is only cleared, with no callback. Only a state that is already
            // null triggers callback(false).
            11 -> state.value?.let {
                state.value = null
            } ?: run {
                callback!!.invoke(false)
            }
            // A null item calls nothing.
            12 -> (state.value as WorkoutExerciseItem?)?.let { value ->
                callback!!.invoke(value)
            }
            else -> state.value?.let {
                state.value = null
            } ?: run {
                callback!!.invoke(false)
            }
        }
    }
}
