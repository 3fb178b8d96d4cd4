/*
 * Runs one of three account-selector actions, chosen by kind, each time it is called. Kind 0
 * starts login for an account, kind 1 asks for access validation first, and other kinds react to a
 * Boolean result. Kind 1 gives the validation dialog a new kind-0 instance as its callback, so a
 * validated account goes through the same login launch.
 */
package app.account

import android.content.Intent
import android.widget.Toast
import app.lifecycle.ScopeUtils
import app.session.AccountViewModel
import app.session.LoginCoroutine
import app.validation.ValidateAccessDialog
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.launch

class AccountSelectorLambda(
    private val fragment: AccountSelectorFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws if the value is null or is not an Account.
                val account = value as Account
                val viewModel: AccountViewModel = fragment.viewModel
                // The coroutine runs in the view model's scope, not the fragment's, and is built
                // from that view model and the account.
                ScopeUtils.scopeOf(viewModel).launch(block = LoginCoroutine(viewModel, account))
            }
            1 -> {
                val account = value as Account
                val dialog = ValidateAccessDialog.newInstance(account, AccountSelectorLambda(fragment, 0))
                dialog.C0(fragment.I(), "VALIDATE_ACCESS_DIALOG")
            }
            else -> {
                // true: broadcast the colour change and close the activity; false: show a toast
                if (value as Boolean) {
                    fragment.r0().sendBroadcast(Intent("com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM"))
                    fragment.r0().finish()
                } else {
                    Toast.makeText(fragment.s0(), 2131952813, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
