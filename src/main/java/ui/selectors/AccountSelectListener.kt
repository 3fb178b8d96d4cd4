package ui.selectors

import com.zalnerix.common.entities.api.login.Account

/** The account selector's choices: a new account to log in with, or the account at [indexSelected]. */
interface AccountSelectListener {
    fun onClick(createAccount: Account?, centerAccount: List<Account>?, indexSelected: Int)
}
