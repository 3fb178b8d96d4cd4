/*
 * Holds a reference to a two-argument function bound to a VerifyCodeViewModel. Each call starts a
 * SetDigitJob with the given index and text in that view model's scope.
 */
package app.personaldata

import kotlin.jvm.internal.FunctionReferenceImpl
import utils.ScopeUtils as Extensions
import app.login.SetDigitJob
import app.login.VerifyCodeViewModel
import app.runtime.KotlinHelpers as Launcher

class PersonalDataFieldUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * p1 must be a number and p2 a String. invoke returns as soon as the job is launched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val intValue = (p1 as Number).toInt()
        val value = p2 as String
        val personalDataViewModel = receiver as VerifyCodeViewModel
        Launcher.launch(Extensions.scopeOf(personalDataViewModel), null, null, SetDigitJob(personalDataViewModel, intValue, value, null), 3)
        return Unit
    }
}
