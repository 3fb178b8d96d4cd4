/*
 * Writes fixed values into two nullable boolean states. Kinds 0 and 1 clear the first through
 * their own helper and set the second to false. Kind 2 writes null and false, kind 3 writes false
 * and sets the second through StateUtils, and any other kind writes null into both.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import composables.AppComposables
import kotlin.jvm.internal.Lambda
import util.StateUtils
import widgets.NumberFormatter

/**
 * Resets a pair of states; what is written depends on [kind].
 */
class ResetStateAction(
    val firstState: MutableState<Boolean?>,
    val secondState: MutableState<Boolean?>,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                NumberFormatter.setPermissionRequested(firstState, false)
                secondState.value = false
            }
            1 -> {
                AppComposables.setPermissionRequested(firstState, false)
                secondState.value = false
            }
            2 -> {
                firstState.value = null
                secondState.value = false
            }
            3 -> {
                firstState.value = false
                StateUtils.setFlag(secondState, true)
            }
            else -> {
                firstState.value = null
                secondState.value = null
            }
        }
    }
}
