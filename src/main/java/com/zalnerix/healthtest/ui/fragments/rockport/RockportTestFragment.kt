/*
 * Presents the Rockport test as a RecyclerView list, following the same flow as the other health
 * test screens with two differences. The view model is BloodPressureViewModel, imported under the
 * RockportTestViewModel alias, and list refreshes are driven by its errorHandler rather than a
 * uiState. onViewCreated sets up the adapter, starts observing errorHandler and then calls
 * loadRockportTest with the fragment's context. onDestroyView unregisters that same observer.
 */
package com.zalnerix.healthtest.ui.fragments.rockport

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
import bindings.FragmentRockportTestBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import listeners.HealthTestNavigationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.rows
import rockportargs.RockportTestFragmentArgs
import app.healthtest2.BloodPressureViewModel as RockportTestViewModel
import app.healthtest2.loadRockportTest

class RockportTestFragment : Fragment(), HealthTestNavigationListener {

    private lateinit var navController: NavController
    private lateinit var binding: FragmentRockportTestBinding
    private val viewModel: RockportTestViewModel by viewModel()
    private val args: RockportTestFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Refreshes the list whenever the view model publishes a new state.
    private val stateObserver = Observer<Any?> {
        // Any errorHandler emission, whatever its value, rebinds the whole list.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_RockPort", null)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentRockportTestBinding.inflate(inflater)
        // primaryColor() is read once at inflation, so a later settings change does not recolor
        // this view.
        binding.mainColor = viewModel.settingsRepository.colors.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.errorHandler.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onBackClick() {
        // Only go back to the test list while this screen is the current destination.
        if (navController.currentDestination?.id == R.id.rockportTestFragment) {
            navController.navigate(R.id.healthTestFragment, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = HealthTestAdapter(this) { viewModel.rows() }
        viewModel.errorHandler.observe(viewLifecycleOwner, stateObserver)
        // requireContext throws IllegalStateException when detached, but at onViewCreated the
        // fragment is attached, so the context is available.
        val androidContext = requireContext()
        viewModel.loadRockportTest(androidContext)
    }

    override fun onCloseClick() {
        // Finishes the hosting activity, ending the whole test flow; does nothing when the
        // fragment has no activity.
        activity?.finish()
    }
}
