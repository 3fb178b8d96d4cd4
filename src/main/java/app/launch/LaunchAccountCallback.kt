/*
 * Routes a launch-flow result by variant: variant 0 shows a String argument as a long toast, 1
 * passes an Account to the fragment's view model, and any other value first opens an
 * AccountFragment dialog for that account.
 */
package app.launch

import android.widget.Toast
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.launch.ui.fragments.LaunchFragment
import app.ui.account.AccountFragment

internal class LaunchAccountCallback(
    private val fragment: LaunchFragment,
    private val variant: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (variant) {
            // The cast depends on the variant: variant 0 expects a String and every other variant
            // expects an Account.
            0 -> Toast.makeText(fragment.requireContext(), arg as String, Toast.LENGTH_LONG).show()
            else -> onAccountResult(arg as Account)
        }
    }

    fun onAccountResult(accountValidated: Account) {
        when (variant) {
            1 -> fragment.viewModel.onAccountValidated(accountValidated)
            else -> {
                // The dialog's listener is a variant-1 instance, so an Account passed back goes
                // straight to onAccountValidated instead of opening another dialog.
                val callback = LaunchAccountCallback(fragment, 1)
                val dialog = AccountFragment().also { it.account = accountValidated; it.listener = callback }
                dialog.show(
                    fragment.childFragmentManager,
                    "VALIDATE_ACCESS_DIALOG"
                )
            }
        }
    }
}
