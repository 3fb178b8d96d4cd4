/*
 * Asks partnerRepository to check the view model's email; the result pairs a status code with
 * center credentials.
 */
package app.login

import app.common.ApiResult as Response
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo as CenterCredentials

internal suspend fun CheckEmailViewModel.loadDataCoroutine(
): Response<Pair<Int, CenterCredentials>> = partnerRepository.checkEmail(email)
