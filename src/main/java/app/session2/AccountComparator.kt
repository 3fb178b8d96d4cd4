package app.session2

import com.zalnerix.common.entities.api.login.Account

/**
 * Orders accounts for the selector: the default profile first, then by center and user name.
 */
class AccountComparator : Comparator<Account> {
    override fun compare(first: Account, second: Account): Int =
        compareBy<Account>({ !it.isDefaultProfile }, { it.centerName }, { it.name }).compare(first, second)
}
