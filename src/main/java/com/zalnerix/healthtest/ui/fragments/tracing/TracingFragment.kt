/*
 * Shows the tracing screen backed by WeightViewModel. onCreate logs an analytics screen event, and
 * onCreateView inflates the layout with the settings' primary color as its binding model.
 * onViewCreated prepares the list, observes errorHandler with callStateObserver and launches
 * loadTracing in the view model's scope. onDestroyView removes that same observer, and
 * navigateToHome leaves for home only while this fragment is current.
 */
package com.zalnerix.healthtest.ui.fragments.tracing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import app.databinding.TracingBinding
import kotlinx.coroutines.launch
import navigation.TracingNavigator
import app.chat.ui.CallStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.WeightViewModel
import app.healthtest2.loadTracing

class TracingFragment : Fragment() , TracingNavigator {

    private lateinit var binding: TracingBinding

    private lateinit var navController: NavController

    override fun closeScreen() {
        this
            .activity
            ?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Seguimiento", null)
    }

    private val weightViewModel: WeightViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tracing, null, false)

        binding.model = weightViewModel.settingsRepository.colors.primaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        weightViewModel.errorHandler.removeObserver(callStateObserver)
        super.onDestroyView()
    }

    /**
     * The same instance is observed in onViewCreated and removed in onDestroyView, so it must not
     * be recreated between those calls.
     */
    private val callStateObserver = CallStateObserver(22, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recycler.setHasFixedSize(true)

        binding
            .recycler
            .layoutManager = LinearLayoutManager(requireActivity())
        weightViewModel.errorHandler.observe(viewLifecycleOwner, callStateObserver)

        // The load runs in viewModelScope, not the view's lifecycle, so destroying the view does
        // not cancel it.
        weightViewModel.viewModelScope.launch {
            weightViewModel.loadTracing()
        }
    }

    override fun navigateToHome() {
        val navHost = navController
        // The destination check keeps a call made after leaving this screen from navigating again.
        if (navHost.currentDestination?.id == R.id.tracingFragment) {
            navHost.navigate(R.id.homeFragment)
        }
    }

}
