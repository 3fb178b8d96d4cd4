/*
 * Shows the nutritional analysis results as a vertical RecyclerView list. onCreate logs a screen
 * view to Firebase Analytics. onCreateView inflates the binding, tinted with the primary color
 * from settings. onViewCreated wires the adapter, observes uiState and then asks the view model to
 * load. Each uiState emission only triggers a redraw, while the adapter gets its rows from the
 * view model through a lambda. Back and close taps come in through HealthTestNavigationListener.
 */
package com.zalnerix.healthtest.ui.fragments.nutritionalanalysis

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
import bindings.FragmentNutritionalAnalysisBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import listeners.HealthTestNavigationListener
import nutritionalargs.NutritionalAnalysisFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.rows
import viewmodels.NutritionalAnalysisViewModel

class NutritionalAnalysisFragment : Fragment(), HealthTestNavigationListener {

    private lateinit var navController: NavController
    private lateinit var binding: FragmentNutritionalAnalysisBinding
    private val viewModel: NutritionalAnalysisViewModel by viewModel()
    private val args: NutritionalAnalysisFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Refreshes the list whenever the view model publishes a new state.
    private val stateObserver = Observer<Any?> {
        // The emitted value is ignored and every row is rebound. Because binding is used here,
        // this must only fire while the view exists, which the viewLifecycleOwner registration
        // ensures.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_AnalisisNutricional", null)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentNutritionalAnalysisBinding.inflate(inflater)
        binding.mainColor = viewModel.settingsRepository.colors.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.uiState.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onBackClick() {
        // Only go back to the test list while this screen is the current destination.
        if (navController.currentDestination?.id == R.id.nutritionalAnalysisFragment) {
            navController.navigate(R.id.healthTestFragment, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navController is lateinit and first set here, so a back tap handled before onViewCreated
        // would throw UninitializedPropertyAccessException.
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = HealthTestAdapter(this) { viewModel.rows() }
        viewModel.uiState.observe(viewLifecycleOwner, stateObserver)
        viewModel.loadNutritionalAnalysis()
    }

    override fun onCloseClick() {
        // Closes the whole hosting activity instead of popping the back stack; the ?. makes this a
        // no-op once the fragment has no activity.
        activity?.finish()
    }
}
