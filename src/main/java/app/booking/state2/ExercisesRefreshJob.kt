/*
 * Refreshes the config through ConfigRefreshJob on the IO dispatcher, hands success data to the
 * callback, then updates view model state with different arguments on success and failure.
 */
package app.booking.state2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult

class ExercisesRefreshJob(private val callback: (Any?) -> Unit, private val viewModel: UserInvitedCorporateViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { ConfigRefreshJob(viewModel).invoke() }
        if (result is ApiResult.Success<*>) {
            callback(result.data)
            UserInvitedCorporateViewModel.updateState(viewModel, false, false, 3)
        } else {
            UserInvitedCorporateViewModel.updateState(viewModel, false, true, 1)
        }
    }
}
