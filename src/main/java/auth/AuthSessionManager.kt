package auth

/** Checks the member's session (`ObsaLinViewModel.sessionManager`, written from its one call). */
interface AuthSessionManager {
    suspend fun checkSession(): AuthState
}
