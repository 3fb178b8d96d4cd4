package com.zalnerix.common.entities.api.authentication2fa

/** The second step of a two-factor login: the account's login token and the authenticator code. */
data class Login2FARequest(val token: String, val code: String)

/** An authenticator code sent for checking while two-factor login is being set up. */
data class AuthCodeRequest(val code: String)

/** The authenticator's setup: the QR image (a base64 PNG data URI) and the secret it encodes. */
data class GenerateTOTPResponse(val qrCode: String, val secret: String?)
