/*
 * Shows the results of the VO2 max test as a list that follows the view model's uiState LiveData.
 * onCreateView inflates and tints the binding with the primary color. onViewCreated configures the
 * RecyclerView, registers uiStateObserver and then starts getVo2MaxData. Each state either shows
 * progress, fills the list with a new adapter or reveals the error button. binding and
 * navController are lateinit, set in onCreateView and onViewCreated respectively, so they must not
 * be used before those calls.
 */
package com.zalnerix.healthtest.ui.fragments.microfit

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
import databinding.FragmentMicrofitBinding
import listeners.TracingNavigator
import microfitargs.MicrofitFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.HealthTestUiState
import app.healthtest2.getVo2MaxData
import app.healthtest2.Vo2MaxTestViewModel

class MicrofitFragment : Fragment(), TracingNavigator {

    private val viewModel: Vo2MaxTestViewModel by viewModel()
    private val args: MicrofitFragmentArgs by navArgs()
    private lateinit var navController: NavController
    private lateinit var binding: FragmentMicrofitBinding

    /**
     * While loading, only the progress indicator and the error button are toggled. Otherwise the
     * progress indicator hides, and either a non-empty value replaces the adapter and shows the
     * list, or an empty value shows the error button.
     */
    private val uiStateObserver = Observer<HealthTestUiState> { uiState ->
        if (uiState.isLoading) {
            binding.healthTestProgress.visibility = View.VISIBLE
            binding.healthTestErrorButton.visibility = View.GONE
            return@Observer
        }

        binding.healthTestProgress.visibility = View.GONE

        if (uiState.value.isNotEmpty()) {
            // Each non-empty update gets its own adapter instance, with this fragment passed in.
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
        // Logged once per fragment creation rather than each time the view is rebuilt.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Microfit", null)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentMicrofitBinding.inflate(inflater)
        binding = inflated
        inflated.color = viewModel.settingsRepository.colors.primaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        binding.healthTestRv.setHasFixedSize(true)
        binding.healthTestRv.layoutManager = LinearLayoutManager(requireActivity())

        viewModel.uiState.observe(viewLifecycleOwner, uiStateObserver)

        // Unlike the other loaders here, this call takes no context, and its result only reaches
        // the screen through uiState.
        viewModel.getVo2MaxData()
    }

    override fun onDestroyView() {
        viewModel.uiState.removeObserver(uiStateObserver)
        super.onDestroyView()
    }

    override fun backToMainScreen() {
        // The destination check keeps a repeated call from navigating again once the back stack
        // has already moved on.
        if (navController.currentDestination?.id == R.id.microfitFragment) {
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
