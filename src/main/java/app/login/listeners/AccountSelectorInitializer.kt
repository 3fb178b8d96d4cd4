/*
 * Supplies one of two objects for the given fragment: index 0 builds a DelayedDialog in its
 * primary color, and any other index returns its NavController.
 */
package app.login.listeners

import androidx.navigation.fragment.findNavController
import com.zalnerix.login.fragment.AccountSelectorFragment
import app.common.DelayedDialog

class AccountSelectorInitializer(private val fragment: AccountSelectorFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> DelayedDialog(fragment.childFragmentManager, fragment.viewModel.settings.colors.primaryColor())
            else -> fragment.findNavController()
        }
    }
}
