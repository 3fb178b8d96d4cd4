package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The accounts a login returned, as JSON, for the account selector.
 */
class AccountsPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences("ACCOUNTS_PREFERENCES", Context.MODE_PRIVATE)

    fun setAccounts(accounts: String) = preferences.edit().putString("accounts", accounts).apply()

    fun getAccounts(): String? = preferences.getString("accounts", null)
}
