/*
 * Fetches the config through ConfigFetchJob on the IO dispatcher and updates view model state,
 * passing different arguments on success and failure.
 */
package app.booking.state2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult

class ExercisesLoadJob(private val viewModel: UserInvitedCorporateViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { ConfigFetchJob(viewModel).invoke() }
        if (result is ApiResult.Success<*>) {
            // Success data must be a list or null, or this cast throws.
            viewModel.userInvitedList = result.data as List<Any?>?
            UserInvitedCorporateViewModel.updateState(viewModel, false, false, 3)
        } else {
            UserInvitedCorporateViewModel.updateState(viewModel, false, true, 1)
        }
    }
}
