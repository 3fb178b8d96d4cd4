/*
 * Lists measurement items loaded by the view model and lets the user pick one, which is passed
 * back to the view model as an Int. The view model's uiState LiveData drives the screen through
 * uiStateObserver, which can show a progress indicator, a retry button or the list. onViewCreated
 * registers that observer and then starts getMeasurements. A row selection arrives through
 * onItemSelected and calls addMeasurement with the selected value. The binding is set in
 * onCreateView and navController in onViewCreated, so both must exist before any observer update
 * or navigation call.
 */
package com.zalnerix.healthtest.ui.fragments.measurements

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
import databinding.FragmentMeasurementsBinding
import listeners.StrengthTestNavigator
import measurementsargs.MeasurementsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.MeasurementsUiState
import app.healthtest2.MeasurementsViewModel
import app.healthtest2.addMeasurement
import app.healthtest2.getMeasurements

class MeasurementsFragment : Fragment(), StrengthTestNavigator<Int> {

    private val viewModel: MeasurementsViewModel by viewModel()
    private lateinit var navController: NavController
    private lateinit var adapter: HealthTestAdapter
    private val args: MeasurementsFragmentArgs by navArgs()
    private lateinit var binding: FragmentMeasurementsBinding

    /**
     * The checks run in a fixed order: loading beats retry, and retry beats data. In the data
     * branch the list is made visible even when the value is empty. The error button is only
     * hidden by a loading state, not by a later successful one.
     */
    private val uiStateObserver = Observer<MeasurementsUiState> { uiState ->
        if (uiState.isLoading) {
            binding.measurementsProgress.visibility = View.VISIBLE
            binding.measurementsErrorButton.visibility = View.GONE
            return@Observer
        }

        if (uiState.retry) {
            binding.measurementsErrorButton.visibility = View.VISIBLE
            binding.measurementsProgress.visibility = View.GONE
            return@Observer
        }

        binding.measurementsProgress.visibility = View.GONE
        binding.measurementsRv.visibility = View.VISIBLE

        // An empty value skips this block, so any adapter set by an earlier update stays in place
        // and the list keeps showing its old items.
        if (uiState.value.isNotEmpty()) {
            // The adapter field is only set here, so it stays uninitialised until the first
            // non-empty update.
            // The fragment is the adapter's listener, so a tap on a row comes back to
            // onItemSelected.
            adapter = HealthTestAdapter(this)
            adapter.items = uiState.value
            binding.measurementsRv.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Mediciones", null)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentMeasurementsBinding.inflate(inflater)
        binding = inflated
        inflated.color = viewModel.settingsRepository.colors.primaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // setHasFixedSize tells the RecyclerView that its own size does not change with the
        // adapter contents.
        binding.measurementsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.measurementsRv.setHasFixedSize(true)

        viewModel.uiState.observe(viewLifecycleOwner, uiStateObserver)

        viewModel.getMeasurements(requireContext())
    }

    override fun onDestroyView() {
        // Explicitly detaches the observer before the view goes away, so no later uiState change
        // reaches a binding whose view is destroyed.
        viewModel.uiState.removeObserver(uiStateObserver)
        super.onDestroyView()
    }

    override fun backToMainScreen() {
        // Only navigates while this fragment is current, so a second call after leaving is
        // ignored. navController is lateinit and must have been set in onViewCreated.
        if (navController.currentDestination?.id == R.id.measurementsFragment) {
            navController.navigate(R.id.healthTestFragment)
        }
    }

    /**
     * Closes the host activity
     */
    override fun goToBottomNavIntent() {
        activity?.finish()
    }

    /**
     * Measurements selected listener
     */
    override fun onItemSelected(item: Int) {
        // The Int comes from the adapter row that was tapped and is forwarded together with a
        // context. The fragment must be attached, or requireContext throws.
        viewModel.addMeasurement(requireContext(), item)
    }

}
