package app.home2

import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.fragment.AccountSelectorFragment

/**
 * The answer of the account selector's validate-access dialog (kind 4): the account, with the
 * session its authenticator's code gave, goes on as the chosen one.
 */
class DialogListener(kind: Int, private val fragment: AccountSelectorFragment) : (Any?) -> Unit {
    override fun invoke(account: Any?) = fragment.viewModel.selectAccount(account as Account)
}
