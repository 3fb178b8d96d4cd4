/*
 * Handles results for the login screen, with one callback class whose index picks the behavior.
 * LoginFragment observes navigation events with index 0, error messages with 1 and two-factor
 * events with 3. Index 3 opens an AccountFragment whose listener is an index-2 callback, and that
 * callback sends the chosen account to loginWithAccount and shows the progress dialog.
 */
package app.login.listeners

import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.login.Account
import app.nav.ActionNav
import app.ui.account.AccountFragment

class LoginCallback(private val owner: LoginFragment, private val index: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // p1 must be an ActionNav, or this cast throws ClassCastException; the progress
                // dialog is dismissed before any navigation.
                val nav = p1 as ActionNav
                owner.progressDialog?.dismissDialog()
                // Ordinal 0 and ordinals above 7 only dismiss the dialog.
                when (nav.ordinal) {
                    1 -> {
                        owner.navController.checkNavigation(ActionOnlyNavDirections(2131361889))
                    }
                    2 -> {
                        owner.navController.checkNavigation(ActionOnlyNavDirections(2131361890))
                    }
                    3 -> {
                        owner.navController.checkNavigation(ActionOnlyNavDirections(2131361893))
                    }
                    4 -> {
                        owner.navController.checkNavigation(ActionOnlyNavDirections(2131361957))
                    }
                    5 -> {
                        owner.navController.checkNavigation(ActionOnlyNavDirections(2131361891))
                    }
                    6 -> {
                        owner.navController.checkNavigation(ActionOnlyNavDirections(2131361987))
                    }
                    7 -> {
                        owner.navController.checkNavigation(ActionOnlyNavDirections(2131361888))
                        // Ordinal 7 also ends the hosting activity after the navigate attempt,
                        // even if checkNavigation skipped the navigation.
                        owner.activity?.finish()
                    }
                    else -> Unit
                }
            }
            1 -> {
                owner.progressDialog?.dismissDialog()
                // p1 must be a String, or the cast throws; the message is shown as a long toast.
                Toast.makeText(owner.activity, p1 as String, Toast.LENGTH_LONG).show()
            }
            2 -> {
                onAccountResult(p1 as Account)
            }
            else -> {
                onAccountResult(p1 as Account)
            }
        }
    }

    fun onAccountResult(account: Account?) {
        when (index) {
            2 -> {
                // account!! throws when the account is null; the dialog is shown after the login
                // request is handed to the view model.
                owner.viewModel.loginWithAccount(account!!)
                owner.progressDialog?.showDialog()
            }
            else -> {
                owner.progressDialog?.dismissDialog()
                AccountFragment().also { it.account = account!!; it.listener = LoginCallback(owner, 2) }
                    .show(owner.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
        }
    }

    // Navigates only when the current destination defines the requested action.
    private fun NavController.checkNavigation(directions: NavDirections) {
        val destination = currentDestination
        if (destination != null && destination.getAction(directions.actionId) != null) {
            navigate(directions)
        }
    }
}
