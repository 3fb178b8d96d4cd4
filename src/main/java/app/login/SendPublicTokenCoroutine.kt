/*
 * Sends the entered code, with the center's public token and email, for verification.
 */
package app.login

import app.common.ApiResult as Response

/**
 * toInt drops leading zeros and throws on non-digit input.
 */
internal suspend fun VerifyCodeViewModel.sendPublicTokenCoroutine(
    token: String
): Response<PublicToken> = this.repository.sendPublicToken(
    tokenCenter = this.center.publicToken,
    email = this.email,
    code = token.toInt()
)
