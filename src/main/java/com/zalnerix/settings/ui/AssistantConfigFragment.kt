/*
 * Shows one switch for the assistant setting. The switch starts from the isActiveOnBoarding flag
 * in the view model's settings repository, and each toggle is sent to updateAssistantPermission.
 * Whenever resultEvent fires, the switch is set again from the stored flag, so it shows what the
 * repository holds and not only what was tapped.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.binding3.AssistantConfigBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.PropertyPermissionViewModel

class AssistantConfigFragment : Fragment() {

    private val viewModel: PropertyPermissionViewModel by viewModel()

    private lateinit var binding: AssistantConfigBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AssistantConfigBinding.inflate(layoutInflater)

        binding.primaryColor = viewModel.settingsRepository.colors.primaryColor()

        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the observe call in onViewCreated, so no observer is left on resultEvent once
        // the view is gone.
        viewModel.resultEvent.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.getToolbarBinding().backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewModel.resultEvent.observe(viewLifecycleOwner, observer)
        // Set before the change listener is attached, so this first value does not call
        // updateAssistantPermission.
        binding.switchAssistant.isChecked = viewModel.settingsRepository.getUserData().isActiveOnBoarding

        binding.switchAssistant.setOnCheckedChangeListener { v, isChecked ->
            viewModel.updateAssistantPermission(isChecked)
        }
    }

    private val observer = Observer<Any?> {
        // Whatever the event carries is ignored; only the repository flag decides the switch
        // state.
        binding.switchAssistant.isChecked = viewModel.settingsRepository.getUserData().isActiveOnBoarding
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
