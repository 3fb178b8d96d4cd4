/*
 * Passes the view model's acceptedBiometricLopdSnapshot to its accept repository and returns the
 * result unchanged.
 */
package app.booking.state2

import app.common.ApiResult

class SettingsLoadJob(private val viewModel: BiometricLopdViewModel) {
    suspend operator fun invoke(): ApiResult<*> {
        return viewModel.acceptLopdRepository.accept(viewModel.acceptedBiometricLopdSnapshot)
    }
}
