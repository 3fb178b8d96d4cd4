/*
 * Runs the VO2 test screen: it logs a view event, inflates a layout bound to the settings' primary
 * color, then in onViewCreated sets up the list, subscribes to the view model's errorHandler and
 * results, and calls vo2Loader. Each ErrorData becomes a goToData call whose callback is
 * navigateToHome, which leaves for home only from this destination.
 */
package com.zalnerix.healthtest.ui.fragments.VO2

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
import app.databinding.FragmentVo2TestBinding
import navigation.TracingNavigator
import app.viewmodel.VO2TestArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.ErrorData
import app.healthtest2.BloodPressureTestViewModel as VO2TestViewModel
import app.healthtest2.goToData
import app.chat.ui.CallStateObserver
import app.healthtest2.vo2Loader

class VO2TestFragment : Fragment(), TracingNavigator {

    private val viewModel: VO2TestViewModel by viewModel()
    private val navArgs: VO2TestArgs by navArgs()
    /**
     * Set in onViewCreated; calling navigateToHome before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private lateinit var binding: FragmentVo2TestBinding


    override fun closeScreen() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, so a recreated fragment logs the event again; passing null
        // sends no parameters.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_Health_TestVO2",
            null
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVo2TestBinding.inflate(inflater).apply {
            stateValue = viewModel.settingsRepository.colors.primaryColor()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // This works because observer is one property instance, the same one passed to observe.
        viewModel.errorHandler.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        with(binding) {
            recycler.setHasFixedSize(true)
            recycler.layoutManager = LinearLayoutManager(context)
        }
        // Bound to viewLifecycleOwner, so each new view registers the observer afresh.
        viewModel.errorHandler.observe(viewLifecycleOwner, observer)
        viewModel.results.observe(viewLifecycleOwner, CallStateObserver(22, this))
        // Called only after both observers are attached.
        viewModel.vo2Loader(context = requireContext())
    }

    /**
     * Both branches pass goToData the same navigateToHome callback; only message and isTest
     * differ.
     */
    private val observer = Observer<ErrorData> { data ->
        when {
            data.error -> {
                // On error the message is passed on and isTest is false; that branch ends at home,
                // a loaded test stays on its results.
                viewModel.goToData(message = data.message, isTest = false) {
                    navigateToHome()
                }
            }
            else -> {
                viewModel.goToData(
                    message = null,
                    isTest = true,
                ) { navigateToHome() }
            }
        }
    }

    override fun navigateToHome() {
        // Only navigate while this test is still the current destination
        val destination = navController.currentDestination
        if (destination != null && destination.id == R.id.vo2TestFragment) {
            // A repeated call after this finds home current and does nothing, so back-to-back
            // callbacks navigate once.
            navController.navigate(R.id.actionToHome, null)
        }
    }
}
