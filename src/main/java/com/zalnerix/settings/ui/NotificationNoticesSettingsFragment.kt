/*
 * Shows two switches, one for notices and one for push notifications. onViewCreated registers
 * noticesObserver on loadEvent and pushObserver on errorEvent and sets each switch from its own
 * repository. It then attaches NotificationToggleLambda listeners that differ only by integer:
 * DEFAULT_FLAG for switch2 and 1 for switch1. onDestroyView removes both observers.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding3.SwitchToolbarBinding
import app.observers.NotificationNoticesObserver
import app.observers.NotificationToggleLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.NotificationNoticesViewModel

class NotificationNoticesSettingsFragment : Fragment() {
    val viewModel: NotificationNoticesViewModel by viewModel()
    lateinit var binding: SwitchToolbarBinding
    private val noticesObserver = NotificationNoticesObserver(this, DEFAULT_FLAG)
    private val pushObserver = NotificationNoticesObserver(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SwitchToolbarBinding.inflate(layoutInflater, null, false)
        binding.color = viewModel.settingsRepository.settingsState.currentIndex()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loadEvent.removeObserver(noticesObserver)
        viewModel.errorEvent.removeObserver(pushObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Goes through the activity's OnBackPressedDispatcher, so any registered back
            // callbacks run before the default back handling.
            toolbar.toolbarBinding.backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // These observers use the fragment itself as lifecycle owner rather than
        // viewLifecycleOwner. The explicit removal in onDestroyView is what detaches them when the
        // view goes away.
        viewModel.loadEvent.observe(this, noticesObserver)
        viewModel.errorEvent.observe(this, pushObserver)
        val isNotificationNoticesActive =
            viewModel.notificationNoticesSettingsRepository.isNotificationNoticesActive()
        // Both initial states are set before any change listener is attached, so loading them does
        // not fire a toggle.
        binding.switch2.isChecked = isNotificationNoticesActive

        val isPushNotificationActive = viewModel.pollsRepository.isPushNotificationActive()
        binding.switch1.isChecked = isPushNotificationActive

        binding.switch2.setOnCheckedChangeListener(
            NotificationToggleLambda(this, DEFAULT_FLAG)
        )

        binding.switch1.setOnCheckedChangeListener(
            NotificationToggleLambda(this, 1)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
