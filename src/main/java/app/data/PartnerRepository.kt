package app.data

import app.common.ApiResult
import app.login.PublicToken
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

/**
 * The partner company's sign-up service that the e-mail and code forms of the corporate sign-up
 * hold, with the members their coroutines call, in the calls' form; nothing implements it (no file
 * names its endpoints) and nothing creates the forms.
 */
interface PartnerRepository {
    /** The e-mail check: the answer's HTTP status and the centre the e-mail signs up to. */
    suspend fun checkEmail(email: String): ApiResult<Pair<Int, CenterRegisterInfo>>

    /** The code sent to [email] for the centre of [tokenCenter], answered with the member's tokens. */
    suspend fun sendPublicToken(tokenCenter: String, email: String, code: Int): ApiResult<PublicToken>
}
