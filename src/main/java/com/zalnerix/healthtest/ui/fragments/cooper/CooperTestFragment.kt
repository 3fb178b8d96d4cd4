/*
 * Runs the Cooper test screen: onCreate logs a view event, onCreateView binds the primary color
 * from the view model's settings, and onViewCreated sets up a vertical list. It then observes
 * uiState and results on the view lifecycle and starts CooperLoader. The observer turns each
 * ErrorData into a goToData call that is given navigateToHome to run, and that method navigates
 * only from this destination.
 */
package com.zalnerix.healthtest.ui.fragments.cooper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import app.databinding.FragmentCooperTestBinding
import navigation.TracingNavigator
import ob.CooperTestArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.CooperTestViewModel
import app.healthtest2.ErrorData
import app.healthtest2.CooperLoader
import app.healthtest2.goToData
import app.chat.ui.CallStateObserver

class CooperTestFragment : Fragment(), TracingNavigator {

    private val viewModel: CooperTestViewModel by viewModel()
    private val navArgs: CooperTestArgs by navArgs()
    /**
     * Only valid from onViewCreated on; navigateToHome depends on it.
     */
    private lateinit var navController: NavController
    private lateinit var binding: FragmentCooperTestBinding


    override fun closeScreen() {
        // activity is null once the fragment is detached, in which case nothing is finished.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parameters are attached; the event repeats whenever the fragment is recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_Health_TestCooper",
            null
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCooperTestBinding.inflate(inflater).apply {
            stateValue = viewModel.settingsRepository.colors.primaryColor()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Removal matches by instance, which holds because observer is a single property.
        viewModel.uiState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        with(binding) {
            recycler.setHasFixedSize(true)
            recycler.layoutManager = LinearLayoutManager(context)
        }
        // Registered against viewLifecycleOwner, so it also stops when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, observer)
        viewModel.results.observe(viewLifecycleOwner, CallStateObserver(22, this))
        // Runs after both observers are attached, on every view creation, including a return from
        // the back stack.
        viewModel.CooperLoader(context = requireContext())
    }

    private val observer = Observer<ErrorData> { data ->
        when {
            data.error -> {
                // The error path forwards the message and marks isTest false; it finishes at home,
                // a loaded test stays on its results.
                viewModel.goToData(message = data.message, isTest = false) {
                    navigateToHome()
                }
            }
            else -> {
                // Non-error data sends no message and isTest true, with the same navigateToHome
                // callback as the error branch.
                viewModel.goToData(
                    message = null,
                    isTest = true
                ) {
                    navigateToHome()
                }
            }
        }
    }

    override fun navigateToHome() {
        // Only navigate while this test is still the current destination
        val destination = navController.currentDestination
        if (destination != null && destination.id == R.id.cooperTestFragment) {
            // After this, home is the current destination, so a later call skips navigating.
            navController.navigate(R.id.actionToHome, null)
        }
    }
}
