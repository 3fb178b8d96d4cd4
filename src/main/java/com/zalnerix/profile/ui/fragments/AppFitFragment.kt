/*
 * Shows the Google Fit connection screen: it binds the current app from CustomAppRepository, fills
 * the header texts and wires the back, switch and service-change clicks. Permission outcomes
 * arrive through permissionLauncher or through onActivityResult with request code 12124, and both
 * post a Boolean to viewModel.permissions. resultObserver watches that value and toggles the
 * switch when it is true. The observer is added in onViewCreated and removed in onDestroyView, so
 * those two steps stay paired.
 */
package com.zalnerix.profile.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zalnerix.profile.R
import customapp.CustomAppRepository
import app.settings2.FitnessMediaHelper
import app.common.FitPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import profilebinding.FragmentAppFitBinding
import app.peldeto.FragmentViewModel

class AppFitFragment : Fragment() {

    private val viewModel: FragmentViewModel by viewModel { parametersOf(this) }

    private val appRepository: CustomAppRepository by inject()

    private lateinit var binding: FragmentAppFitBinding

    private var onPermissionGranted: (() -> Unit)? = null

    private var onPermissionDenied: (() -> Unit)? = null

    /**
     * Registered as a property so the launcher exists before the fragment is started, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK posts true; a cancel or any other code posts false. postValue delivers
        // the value later on the main thread.
        viewModel.permissions.postValue(it.resultCode == Activity.RESULT_OK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container.
        binding = FragmentAppFitBinding.inflate(layoutInflater)
        binding.appRepository = appRepository.getApp()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            titleFeature.headerDoubleTextBinding.title.text = getString(R.string.text_tittle_google)
            titleFeature.headerDoubleTextBinding.subtitle.text =
                getString(R.string.text_subtittle_google, "Google Fit")
            description.text =
                getString(R.string.text_subtittle_description_google)

            // Gives the first TextView child of changeService a top padding of 8 raw pixels and
            // then stops. If no child is a TextView, nothing changes.
            for (i in 0 until changeService.childCount) {
                val child = changeService.getChildAt(i)
                if (child is TextView) {
                    child.setPadding(0, 8, 0, 0)
                    break
                }
            }

            header.toolbarBinding.btnBack.setOnClickListener {
                findNavController().popBackStack()
            }
            cardViewSwitchFeature.setOnClickListener {
                viewModel.changeStateSwitch()
            }
            changeService.setOnClickListener {
                handlerLaunchGoogleFit()
            }
        }
        // Observed with the fragment itself as owner rather than the view lifecycle, so
        // onDestroyView removes it explicitly.
        viewModel.permissions.observe(this, resultObserver)
    }

    /**
     * Typed as Any, so only a value equal to Boolean true toggles the switch; false or any other
     * value does nothing. As a property it is created with the fragment, before onViewCreated uses
     * it.
     */
    private val resultObserver = Observer<Any> {
        if (it == true) {
            viewModel.changeStateSwitch()
        }
    }

    override fun onDestroyView() {
        viewModel.permissions.removeObserver(resultObserver)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled here. Other codes go to the superclass. A denial also
        // reports the fitness options as denied.
        if (requestCode == 12124) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.permissions.postValue(true)
            } else {
                FitnessMediaHelper.onPermissionsDenied(viewModel.context, FitPermissions.fitnessOptions)
                viewModel.permissions.postValue(false)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Handler for the initial launch of Google fit
     */
    private fun handlerLaunchGoogleFit() {
        // The view model starts the flow with this launcher, so its result comes back through the
        // callback on permissionLauncher.
        viewModel.launchGoogleFit(permissionLauncher)
    }
}
