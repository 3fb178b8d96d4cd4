/*
 * Shows a text-input screen with a toolbar and starts loading regions from
 * RegionalConfigurationViewModel each time the view is created. profileObserver is attached to
 * loadEvent and addressObserver to errorEvent under the view lifecycle, both before the load
 * begins. onDestroyView removes both observers.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.binding3.TextInputToolbarBinding
import kotlinx.coroutines.launch
import app.observers.PersonalInformationObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ScopeUtils
import app.settings.RegionalConfigurationViewModel

class PersonalInformationSettingsFragment : Fragment() {
    val viewModel: RegionalConfigurationViewModel by viewModel()
    lateinit var binding: TextInputToolbarBinding
    private val profileObserver = PersonalInformationObserver(this, DEFAULT_FLAG)
    private val addressObserver = PersonalInformationObserver(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the inflater passed in, with no parent and without attaching; the framework
        // attaches the returned root.
        binding = TextInputToolbarBinding.inflate(inflater, null, false)
        binding.color = viewModel.settingsRepository.settingsState.currentIndex()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loadEvent.removeObserver(profileObserver)
        viewModel.errorEvent.removeObserver(addressObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.toolbarBinding.backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        viewModel.loadEvent.observe(viewLifecycleOwner, profileObserver)
        viewModel.errorEvent.observe(viewLifecycleOwner, addressObserver)
        binding.container.isVisible = true
        val regionalViewModel = viewModel
        // The load runs in the coroutine scope that ScopeUtils provides for the view model rather
        // than in a view-bound scope. It is started anew on every view creation.
        ScopeUtils.viewModelScope(regionalViewModel).launch {
            regionalViewModel.loadRegions()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
