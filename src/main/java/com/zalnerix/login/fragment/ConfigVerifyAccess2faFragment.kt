/*
 * Shows the two-factor setup screen as Compose content. It watches the view model's result stream
 * and navigates with fade transitions to either the login screen or the two-factor verification
 * screen. Other directions are ignored.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import twofactor.VerifyAccess2faViewModel

class ConfigVerifyAccess2faFragment : Fragment() {

    //ViewModel
    private val viewModel: VerifyAccess2faViewModel by viewModel()

    private var navController: NavController? = null

    //Observers
    private val observer = Observer<NavDirections> { direction ->
        val config = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in)
            .setExitAnim(android.R.anim.fade_out)
            .build()

        // Directions are matched by equality against freshly built instances, so a posted
        // direction matches when it has the same action and arguments.
        when (direction) {
            VerifyAccess2faFragmentDirections.actionConfigVerifyAccess2faFragmentToLoginFragment() -> {
                navController?.navigate(direction, config)
            }
            VerifyAccess2faFragmentDirections.actionConfigVerifyAccess2faFragmentToVerifyAccess2faFragment() -> {
                navController?.navigate(direction, config)
            }
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                VerifyAccess2faRoute()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed explicitly as well as by the view lifecycle, so the observer held in the field
        // is no longer attached once the view is gone.
        viewModel.stateResult.removeObserver(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before observing, so the first delivered direction can navigate.
        navController = view.findNavController()

        viewModel.stateResult.observe(viewLifecycleOwner, observer)
    }
}
