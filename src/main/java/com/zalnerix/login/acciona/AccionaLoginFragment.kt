/*
 * Shows the corporate login screen as Compose content inside a ComposeView. Once the view exists,
 * it takes the navigation controller and subscribes to the view model's UI action, snackbar
 * message and error LiveData for the lifetime of the view.
 */
package com.zalnerix.login.acciona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import corporatelogin.CorporateLoginViewModel
import app.chat.ui.ObserverWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccionaLoginFragment : Fragment() {

	private var navController: NavController? = null
	/**
	 * Resolved lazily through Koin and scoped to this fragment.
	 */
	private val viewModel: CorporateLoginViewModel by viewModel()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(inflater.context).apply {
			setContent {
				// The navigation callback passed to the route does nothing.
				CorporateLoginRoute(navigationIon = {})
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Set here rather than in onCreateView because the view must already be attached to the
		// navigation host.
		navController = view.findNavController()

		viewModel.dispatchUiAction.observe(viewLifecycleOwner, ObserverWrapper { action ->

		})

		viewModel.snackbarMessage.observe(viewLifecycleOwner, ObserverWrapper { message ->

		})

		viewModel.errorException.observe(viewLifecycleOwner, ObserverWrapper { exception ->

		})
	}
}
