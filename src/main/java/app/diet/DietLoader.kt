/*
 * Loads the diet on the IO dispatcher and reports exactly one DietAction to the callback, together
 * with optional DietViewData. A usable menu gives DIET, and error code 6006 gives GENERATE_DIET
 * with hasTo set. Every other outcome depends on the center's canMemberCreateDiet permission:
 * GENERATE_DIET when it is set, NOTHING when it is not.
 */
package app.diet

import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DietLoader(
    private val callback: (DietAction, DietViewData?) -> Unit,
    private val repository: HomeViewModel
) {
    suspend fun load() {
        // Only the fetch runs on Dispatchers.IO; the branches below, including every callback
        // call, run on the caller's coroutine context.
        when (val dietResponse = withContext(Dispatchers.IO) {
            DietFetchAction(repository).invoke()
        }) {
            is Success -> {
                // A success counts as a diet only when the data is DietViewData with a non-null
                // menuDiet; any other success falls through to the permission check, which passes
                // null data.
                if (dietResponse.data is DietViewData && (dietResponse.data as DietViewData).menuDiet != null) {
                    callback(DietAction.DIET, dietResponse.data as DietViewData)
                    return
                } else if (repository.settingsRepository.getCenterSettings().centerPermission.canMemberCreateDiet) {
                    callback(DietAction.GENERATE_DIET, null)
                } else {
                    callback(DietAction.NOTHING, null)
                }
            }

            is Failure -> {
                // Error code 6006 always yields GENERATE_DIET with hasTo = true, whether or not
                // the permission is set; the permission is only copied into hasPermission, and the
                // return skips the check below.
                if (dietResponse.error is ErrorData && (dietResponse.error as ErrorData).code == 6006) {
                    callback(
                        DietAction.GENERATE_DIET, DietViewData(
                            hasTo = true,
                            hasPermission = repository.settingsRepository.getCenterSettings().centerPermission.canMemberCreateDiet
                        )
                    )
                    return
                }
                // For any other failure, a permitted member gets GENERATE_DIET with hasTo = false
                // and hasPermission = true.
                if (repository.settingsRepository.getCenterSettings().centerPermission.canMemberCreateDiet) {
                    callback(
                        DietAction.GENERATE_DIET,
                        DietViewData(
                            hasTo = false,
                            hasPermission = true
                        )
                    )
                } else {
                    callback(DietAction.NOTHING, null)
                }
            }
        }
    }
}
