/*
 * Displays the ParQ screen as a list built by HealthTestAdapter from the view model's rows.
 * onCreate logs a Firebase Analytics view event, and onCreateView inflates the binding with the
 * configured primary color. onViewCreated then sets up the RecyclerView, subscribes to uiState for
 * refreshes and calls loadParQ. The fragment hands itself to the adapter as the
 * HealthTestNavigationListener that receives back and close clicks.
 */
package com.zalnerix.healthtest.ui.fragments.parq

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
import bindings.FragmentParQBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import listeners.HealthTestNavigationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.rows
import parqargs.ParQFragmentArgs
import viewmodels.ParQViewModel

class ParQFragment : Fragment(), HealthTestNavigationListener {

    private lateinit var navController: NavController
    private lateinit var binding: FragmentParQBinding
    private val viewModel: ParQViewModel by viewModel()
    private val args: ParQFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Refreshes the list whenever the view model publishes a new state.
    private val stateObserver = Observer<Any?> {
        // Rebinds all rows on any state without inspecting it, so the list shows whatever the
        // adapter's row lambda returns at that moment.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Parq", null)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentParQBinding.inflate(inflater)
        binding.mainColor = viewModel.settingsRepository.colors.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        // The observer field is one fixed instance, so this removes exactly what onViewCreated
        // registered, ahead of the view lifecycle owner doing so.
        viewModel.uiState.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onBackClick() {
        // Only go back to the test list while this screen is the current destination.
        if (navController.currentDestination?.id == R.id.parQFragment) {
            navController.navigate(R.id.healthTestFragment, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Tells RecyclerView that adapter changes do not resize it, so notifyDataSetChanged need
        // not trigger a full layout pass of its parent.
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = HealthTestAdapter(this) { viewModel.rows() }
        viewModel.uiState.observe(viewLifecycleOwner, stateObserver)
        viewModel.loadParQ()
    }

    override fun onCloseClick() {
        activity?.finish()
    }
}
