/*
 * Turns an AccountViewModel call into a no-argument callback. Kind 1 resets and reloads, every
 * other kind republishes the account state, and the result is always Unit.
 */
package app.ui.lists

import app.session.AccountViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PresenterAction(
    @JvmField val publiPresenter: AccountViewModel,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> publiPresenter.publishAccountState()
            1 -> publiPresenter.resetAndLoad()
            else -> publiPresenter.publishAccountState()
        }
        return Unit
    }
}
