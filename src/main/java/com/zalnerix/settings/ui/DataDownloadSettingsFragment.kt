/*
 * Shows a data-download settings screen with a toolbar back button and one action button, both
 * coloured from the shared settings state. The view is inflated in onCreateView and wired in
 * onViewCreated. For the view's lifetime, the fragment's single FragmentResultObserver is attached
 * to the view model's resultEvent, and onDestroyView detaches it again.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding3.ToolbarButtonBinding
import app.observers.DataDownloadClickListener
import app.observers.FragmentResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.DataDownloadSettingsViewModel

class DataDownloadSettingsFragment : Fragment() {
    /**
     * Resolved lazily through Koin on first access, which here happens in onCreateView.
     */
    val viewModel: DataDownloadSettingsViewModel by viewModel()
    lateinit var binding: ToolbarButtonBinding
    private val downloadObserver = FragmentResultObserver(0, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ToolbarButtonBinding.inflate(layoutInflater, null, false)
        binding.primaryColor = viewModel.settingsRepository.settingsState.currentIndex()
        binding.secondaryColor = viewModel.settingsRepository.settingsState.currentValue()
        return binding.root
    }

    override fun onDestroyView() {
        // Removal is by reference. That works because downloadObserver is a single instance held
        // for the fragment's whole life.
        viewModel.resultEvent.removeObserver(downloadObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(DataDownloadClickListener(this, DEFAULT_FLAG))
        viewModel.resultEvent.observe(viewLifecycleOwner, downloadObserver)
        // This is the same listener class as the back button. Only the integer differs: 1 here,
        // DEFAULT_FLAG on the back button.
        binding.button.setOnClickListener(DataDownloadClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
