/*
 * Shows flexibility test results as a list, driven by the view model's uiState LiveData.
 * onCreateView inflates the binding and tints it with the settings' primary color, and
 * onViewCreated sets up the RecyclerView. It then starts observing uiState and asks the view model
 * to load data through getFlexibilityData. uiStateObserver switches between the progress
 * indicator, the list and the error button as each state arrives. binding is lateinit and set in
 * onCreateView, and navController is set in onViewCreated, so nothing may touch them before those
 * callbacks run.
 */
package com.zalnerix.healthtest.ui.fragments.flexibility

import adapters.HealthTestAdapter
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
import databinding.FragmentFlexibilityBinding
import flexibilityargs.FlexibilityTestFragmentArgs
import listeners.TracingNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.FlexibilityTestViewModel
import viewmodels.HealthTestUiState
import app.healthtest2.getFlexibilityData

class FlexibilityTestFragment : Fragment(), TracingNavigator {

    private val viewModel: FlexibilityTestViewModel by viewModel()
    private val args: FlexibilityTestFragmentArgs by navArgs()
    private lateinit var navController: NavController
    private lateinit var binding: FragmentFlexibilityBinding

    /**
     * There are three outcomes. While loading, the progress indicator shows and the error button
     * hides. After loading, a non-empty value gets a new adapter and the list is shown. An empty
     * value shows the error button instead. The loading branch leaves the list's own visibility
     * unchanged.
     */
    private val uiStateObserver = Observer<HealthTestUiState> { uiState ->
        if (uiState.isLoading) {
            binding.healthTestProgress.visibility = View.VISIBLE
            binding.healthTestErrorButton.visibility = View.GONE
            return@Observer
        }

        binding.healthTestProgress.visibility = View.GONE

        if (uiState.value.isNotEmpty()) {
            // A fresh adapter is built on each non-empty update rather than refilling the existing
            // one, and the fragment is handed to it.
            val healthTestAdapter = HealthTestAdapter(this)
            healthTestAdapter.items = uiState.value
            binding.healthTestRv.adapter = healthTestAdapter
            binding.healthTestRv.visibility = View.VISIBLE
            return@Observer
        }

        binding.healthTestErrorButton.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, so going back and forth that recreates only the view
        // does not log it again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Flexibilidad", null)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentFlexibilityBinding.inflate(inflater)
        binding = inflated
        // The binding variable color must be set before the root is returned so the layout renders
        // with the configured primary color.
        inflated.color = viewModel.settingsRepository.colors.primaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        binding.healthTestRv.setHasFixedSize(true)
        binding.healthTestRv.layoutManager = LinearLayoutManager(requireActivity())

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so updates only
        // reach the binding while it exists.
        viewModel.uiState.observe(viewLifecycleOwner, uiStateObserver)

        viewModel.getFlexibilityData(requireContext())
    }

    override fun onDestroyView() {
        viewModel.uiState.removeObserver(uiStateObserver)
        super.onDestroyView()
    }

    override fun backToMainScreen() {
        // Navigates only while this fragment is the current destination, so a repeated call after
        // navigation has moved on does nothing. navController must already be set by
        // onViewCreated.
        if (navController.currentDestination?.id == R.id.flexibilityTestFragment) {
            navController.navigate(R.id.healthTestFragment)
        }
    }

    /**
     * Closes the host activity
     */
    override fun goToBottomNavIntent() {
        activity?.finish()
    }

}
