/*
 * Shows the strength-test screen. onCreate logs an analytics screen event, and onCreateView
 * inflates a data-binding layout whose model is the settings' primary color. onViewCreated sets up
 * the list, subscribes callStateObserver to the view model's errorHandler and starts
 * loadStrengthTests in the view model's coroutine scope. onDestroyView removes that observer
 * again. onTypeSelected loads details only for a type already present in cachedData.
 */
package com.zalnerix.healthtest.ui.fragments.strength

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
import app.databinding.StrengthTestBinding
import kotlinx.coroutines.launch
import app.measurements.adapter.StrengthTestState
import navigation.HealthTestNavigator
import app.chat.ui.CallStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest2.StrengthTestViewModel
import app.healthtest2.loadStrengthTests
import app.healthtest2.loadTypeDetails

class StrengthTestFragment : Fragment() , HealthTestNavigator {
    private lateinit var binding: StrengthTestBinding
    private val strengthTestViewModel: StrengthTestViewModel by viewModel()
    private lateinit var navController: NavController

    private var strengthTestState: StrengthTestState? = null

    override fun closeScreen() {
        this
            .activity
            ?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Fuerza",null)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         binding = DataBindingUtil.inflate(inflater,R.layout.strength_test,null,false)
        binding.model = strengthTestViewModel.settingsRepository.colors.primaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        strengthTestViewModel.errorHandler.removeObserver(callStateObserver)
        super.onDestroyView()
    }



    override fun onTypeSelected(type: Any) {
        val context = requireContext()
        // type must be a String key. A missing key or null value gives null, so nothing is loaded,
        // and a value that is not an ArrayList throws ClassCastException.
        val data = strengthTestViewModel.cachedData[type as String] as ArrayList<*>?
        data?.let {
            // Context is read before launching because the coroutine runs in viewModelScope and
            // can outlive the fragment, where a later requireContext call could throw.
            strengthTestViewModel.viewModelScope.launch {
                strengthTestViewModel.loadTypeDetails(type, it, context)
            }
        }
    }


    /**
     * removeObserver in onDestroyView detaches only the exact instance registered in
     * onViewCreated, so a single instance is kept in this field.
     */
    private val callStateObserver = CallStateObserver(21, this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navController is lateinit, so navigateToHome throws if it runs before this method has.
        navController = view.findNavController()

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.setHasFixedSize(true)
        strengthTestViewModel.errorHandler.observe(viewLifecycleOwner , callStateObserver)
        val context = requireContext()
        strengthTestViewModel.viewModelScope.launch {
            strengthTestViewModel.loadStrengthTests(context)
        }


    }

    override fun navigateToHome() {
        val navHost = navController
        // Navigation is skipped when this fragment is no longer the current destination, for
        // example on a repeated call after the first navigation.
        if (navHost.currentDestination?.id == R.id.strengthTestFragment) {
            navHost.navigate(R.id.homeFragment)
        }
    }

}
