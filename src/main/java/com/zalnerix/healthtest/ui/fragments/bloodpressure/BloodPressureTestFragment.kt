/*
 * Runs the blood pressure test screen in the same shape as the other test fragments: a view event
 * is logged in onCreate, and the layout is inflated with the settings' primary color as
 * stateValue. onViewCreated then prepares the list, observes uiState and results, and calls
 * BloodPressureLoader. Every uiState emission is forwarded to goToData with navigateToHome as its
 * callback.
 */
package com.zalnerix.healthtest.ui.fragments.bloodpressure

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
import app.databinding.BloodPressureTestBinding
import navigation.TracingNavigator
import nb.BloodPressureTestArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.BloodPressureViewModel2
import app.healthtest2.ErrorData
import app.healthtest2.BloodPressureLoader
import app.healthtest2.goToData
import app.chat.ui.CallStateObserver

class BloodPressureTestFragment : Fragment(), TracingNavigator {

    /**
     * Koin supplies it, scoped to this fragment; uiState and results are observed from it.
     */
    private val viewModel: BloodPressureViewModel2 by viewModel()
    private val navArgs: BloodPressureTestArgs by navArgs()
    /**
     * Assigned in onViewCreated and read by navigateToHome, which must not run earlier.
     */
    private lateinit var navController: NavController
    private lateinit var binding: BloodPressureTestBinding


    override fun closeScreen() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once per onCreate with no parameters.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View Health_TensionArterial",
            null
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onCreateView runs before onViewCreated, so the recycler setup there finds the binding
        // ready.
        binding = BloodPressureTestBinding.inflate(inflater).apply {
            stateValue = viewModel.settingsRepository.colors.primaryColor()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // observer is a single property instance, so this detaches exactly the one registered on
        // uiState.
        viewModel.uiState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        with(binding) {
            // Fixed size lets adapter updates skip re-measuring the recycler itself.
            recycler.setHasFixedSize(true)
            recycler.layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.uiState.observe(viewLifecycleOwner, observer)
        viewModel.results.observe(viewLifecycleOwner, CallStateObserver(22, this))
        viewModel.BloodPressureLoader(context = requireContext())
    }

    private val observer = Observer<ErrorData> { data ->
        when {
            data.error -> {
                // An error forwards its message with isTest false; otherwise there is no message
                // and isTest is true, with the same home callback.
                viewModel.goToData(message = data.message, isTest = false) {
                    navigateToHome()
                }
            }
            else -> {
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
        if (destination != null && destination.id == R.id.bloodPressureTestFragment) {
            // Once home is current, the check fails, so later callbacks do not navigate again.
            navController.navigate(R.id.actionToHome, null)
        }
    }
}
