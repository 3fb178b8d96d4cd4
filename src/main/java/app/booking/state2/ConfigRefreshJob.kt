/*
 * Delegates to the view model's corporate repository to refresh the config.
 */
package app.booking.state2

import result.ApiResult

class ConfigRefreshJob(private val viewModel: UserInvitedCorporateViewModel) {
    suspend operator fun invoke(): ApiResult<Any?> {
        return viewModel.corporateRepository.refreshConfig()
    }
}
