/*
 * A no-argument callback whose behavior is chosen by the integer kind, with target, action and
 * flag cast to whatever each case needs. Both public constructors pass the same four values and
 * differ only in parameter order. Kind 0 focuses a filter field or shows its keyboard and returns
 * true. Kinds 1 to 6 run side effects through invokeAction and return Unit. Any other kind packs
 * flag and the two strings into a ParameterList.
 */
package app.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import di.parameter.ParameterList
import entries.Entry
import entries.EntryTracker
import exercise.ExerciseViewModel
import exercise.ui.CompletionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.DrawerPanelState
import material.DrawerPosition
import savedstate.SavedStateController

class ClickActionLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val action: Any?
) : Function0<Any?> {

    constructor(target: Any?, action: Any?, flag: Boolean, kind: Int) : this(kind, flag, target, action)

    constructor(flag: Boolean, target: Any?, action: Any?, kind: Int) : this(kind, flag, target, action)

    override fun invoke(): Any? =
        when (kind) {
            // Kind 0: if the field has no focus it asks for focus; if it already has focus, the
            // keyboard is shown only when flag is false.
            0 -> {
                val focusRequester = action as FocusRequester
                val isVisible = !flag
                val state = target as FilterState
                if (!state.hasFocus) {
                    focusRequester.requestFocus()
                } else if (isVisible) {
                    state.keyboardController?.show()
                }
                true
            }
            in 1..6 -> invokeAction()
            else -> ParameterList(arrayOf<Any?>(flag, target as String, action as String).toMutableList())
        }

    @Suppress("UNCHECKED_CAST")
    private fun invokeAction() {
        when (kind) {
            1 -> if (flag) {
                val drawerState = target as DrawerPanelState
                // The drawer closes only when the swipe state's confirmValueChange accepts Closed;
                // close suspends, so it runs in the scope passed as action.
                if (drawerState.swipeState.confirmValueChange.invoke(DrawerPosition.Closed)) {
                    (action as CoroutineScope).launch { drawerState.close() }
                }
            }
            2 -> if (flag) {
                (target as SavedStateController).registry.unregisterProvider(action as String)
            }
            3 -> (target as EntryTracker).handle(action as Entry)
            // Kind 4 calls the CentersData callback only when flag is false.
            4 -> if (!flag) {
                (target as (CentersData) -> Unit).invoke(action as CentersData)
            }
            // With flag set, the shared expanded state is toggled; in the else branch flag is
            // false, so the callback always gets true.
            5 -> if (flag) {
                val expanded = action as MutableState<Boolean>
                expanded.value = !expanded.value
            } else {
                (target as (Boolean) -> Unit).invoke(!flag)
            }
            else -> {
                // Invoked for kind 6: an unset flag marks the exercise COMPLETED with a
                // CompletionLambda wrapping action, while a set flag launches revertState in the
                // view model's scope.
                val viewModel = target as ExerciseViewModel
                if (!flag) {
                    viewModel.updateState(
                        StateExercise.COMPLETED,
                        null,
                        CompletionLambda(action as Function1<*, *>, viewModel, 1)
                    )
                } else {
                    viewModel.viewModelScope.launch { viewModel.revertState() }
                }
            }
        }
    }
}
