/*
 * Builds a suspend block, to be launched in a coroutine scope, that closes a bottom sheet and then
 * applies the chosen weight unit action.
 */
package app.generated.util

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import kotlinx.coroutines.CoroutineScope
import settings.WeightUnitAction
import weight.saveWeightUnit

@OptIn(ExperimentalMaterial3Api::class)
private fun WeightUnitSyncCoroutine(
    sheetState: SheetState,
    action: WeightUnitAction,
    onSuccess: (Any?) -> Unit,
    onError: (Any?, Any?) -> Unit,
    weightUnitData: MutableState<WeightUnitData?>,
    showConfirmDialog: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    // The sheet is closed before the selected action is applied
    sheetState.hide()
    when (action.ordinal) {
        0 -> {
            // The current value goes to saveWeightUnit before the state is cleared to null.
            saveWeightUnit(weightUnitData.value, onSuccess, onError)
            weightUnitData.value = null
        }
        // The confirm dialog opens only when a unit has been chosen. Any other action ordinal does
        // nothing.
        1 -> if (weightUnitData.value != null) {
            showConfirmDialog.value = true
        }
    }
}
