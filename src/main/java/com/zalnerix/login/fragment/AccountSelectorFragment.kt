/*
 * Lists the user's accounts and handles choosing one. Adapter clicks come back through onClick,
 * which marks the checked account, rebuilds the list and tells the view model. The view model's
 * LiveData then drives navigation: an empty list or the create button posts a route to login, and
 * a selected account posts a route to the main screen. Posted routes arrive on the navigation
 * stream and are followed with the nav controller.
 */
package com.zalnerix.login.fragment

import accountselector.AccountSelectorViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.R
import app.binding2.RecyclerButtonBindingBase
import app.common.DelayedDialog
import app.login.listeners.AccountSelectorObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.selectors.AccountSelectListener as AccountListener
import ui.selectors.AccountSelectorAdapter as AccountsAdapter

class AccountSelectorFragment : Fragment(), AccountListener {

	private lateinit var binding: RecyclerButtonBindingBase
	/**
	 * Found from the fragment's host on first use and then cached.
	 */
	val navController by lazy { findNavController() }
	internal val viewModel: AccountSelectorViewModel by viewModel()
	private var selectedAccount: Account? = null

	//Adapter Listener
	override fun onClick(createAccount: Account?, centerAccount: List<Account>?, indexSelected: Int) {
		// A non-null createAccount takes priority. For a selection, indexSelected must be within
		// centerAccount, because it indexes the list directly.
		if (createAccount != null) {
			viewModel.postAppSubscription(
				ActionOnlyNavDirections(R.id.action_createAccountFragment_to_loginFragment)
			)
		} else if (centerAccount != null && indexSelected > -1) {
			// For example, with three accounts and index 1, the flags become false, true, false,
			// so only one account shows as checked.
			centerAccount.forEachIndexed { index, account ->
				account.isChecked = (indexSelected == index)
			}
			// A new adapter over a copy of the list replaces the old one so the new check state is
			// drawn.
			binding.itemList.adapter = AccountsAdapter(
				centerAccount.toList(),
				this,
				viewModel.colors.palette.primaryColor()
			)
			selectedAccount = centerAccount[indexSelected]
			viewModel.chooseAccount(centerAccount[indexSelected])
		}
	}

	private val accountsAdapter by lazy {
		AccountsAdapter(
			emptyList(),
			this,
			viewModel.colors.palette.primaryColor()
		)
	}

	/**
	 * A null or empty list sends the user to login, because there is nothing to choose.
	 */
	private val accountsObserver = Observer<List<Account>?> { accounts ->
		if (accounts.isNullOrEmpty()) {
			viewModel.postAppSubscription(
				ActionOnlyNavDirections(R.id.action_accountSelectorFragment_to_loginFragment)
			)
		} else {
			binding.itemList.adapter = AccountsAdapter(
				accounts,
				this,
				viewModel.colors.palette.primaryColor()
			)
		}
	}

	/**
	 * Any non-null selection, including one from chooseAccount, posts the route to the main
	 * screen.
	 */
	private val selectedObserver = Observer<Account?> { account ->
		if (account != null) {
			viewModel.postAppSubscription(
				ActionOnlyNavDirections(R.id.action_accountSelectorFragment_to_mainFragment)
			)
		}
	}

	private val loadingObserver = Observer<Boolean> { }

	/**
	 * The field holds the Lazy itself, so the dialog is only built when its value is first read.
	 */
	@JvmField val progressDialog = lazy { DelayedDialog(childFragmentManager, viewModel.colors.palette.primaryColor()) }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = RecyclerButtonBindingBase.inflate(layoutInflater, container, false).apply {
			// Sets the colours the layout binding uses for its loading states.
			loadingEnable = viewModel.colors.palette.primaryColor()
			loadingDisable = viewModel.colors.palette.secondaryColor()
		}

		return binding.root
	}

	override fun onDestroyView() {
		//close access for value and observer
		viewModel.isLoading.removeObserver(loadingObserver)
		viewModel.accountSelected.removeObserver(selectedObserver)
		viewModel.accountsState.removeObserver(accountsObserver)

		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		//Set Data and config Recycler top accounts
		if (viewModel.accounts.value != null && viewModel.accounts.value!!.isNotEmpty()) {
			binding.itemList.adapter = AccountsAdapter(
				viewModel.accounts.value!!.toList(),
				this,
				viewModel.colors.palette.primaryColor()
			)
		}
		//Set Listeners
		binding.actionButton.setOnClickListener {
			// A fresh Account as createAccount makes onClick post the route to login.
			onClick(createAccount = Account(), centerAccount = null, indexSelected = -1)
		}

		//Set the observers App
		viewModel.navigation.observe(viewLifecycleOwner) { navController.navigate(it as NavDirections) }
		viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
		viewModel.accountSelected.observe(viewLifecycleOwner, selectedObserver)
		viewModel.accountsState.observe(viewLifecycleOwner, accountsObserver)
		viewModel.nextStep.observe(viewLifecycleOwner, AccountSelectorObserver(this, 2))
		viewModel.validateAccess.observe(viewLifecycleOwner, AccountSelectorObserver(this, 1))
	}
}
