/*
 * Passes one incoming value to a setter on the captured view model, chosen by kind. Kinds 0 and 1
 * set an email, 2 to 8 call PersonalDataActions setters, and any other kind, negative ones
 * included, calls updateAllValues. The receiver must have the type its kind expects, and the value
 * must be a String except for kind 6, or the casts throw.
 */
package app.personaldata

import androidx.lifecycle.ViewModel
import app.login.CheckEmailViewModel
import app.login.ForgottenPasswordViewModel
import app.login.PersonalDataActions
import app.login.VerifyCodeViewModel
import app.login.updateAllValues
import app.login.updateEmail

class ProfileUpdateReference(
    private val kind: Int,
    private val receiver: ViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (receiver as CheckEmailViewModel).updateEmail(p1 as String)
            1 -> (receiver as ForgottenPasswordViewModel).updateEmail(p1 as String)
            2 -> (receiver as PersonalDataActions).updatePassword(p1 as String)
            3 -> (receiver as PersonalDataActions).updateRepeatPassword(p1 as String)
            4 -> (receiver as PersonalDataActions).updateName(p1 as String)
            5 -> (receiver as PersonalDataActions).updateLastName(p1 as String)
            // Any Number is accepted and truncated by toInt, so 2.9 becomes 2.
            6 -> (receiver as PersonalDataActions).updateSex((p1 as Number).toInt())
            7 -> (receiver as PersonalDataActions).updatePhone(p1 as String)
            8 -> (receiver as PersonalDataActions).updateEmail(p1 as String)
            else -> (receiver as VerifyCodeViewModel).updateAllValues(p1 as String)
        }
    }
}
