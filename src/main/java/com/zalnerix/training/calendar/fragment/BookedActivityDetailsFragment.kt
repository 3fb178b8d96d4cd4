/*
 * Shows a booked activity's details with Compose. onCreateView returns a ComposeView whose content
 * is BookedActivityScene, fed the booked activity from the navigation arguments and the
 * SettingsRepository.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.nav.actions.BookedActivityDetailsFragmentArgs
import org.koin.android.ext.android.inject
import app.session2.SettingsRepository

class BookedActivityDetailsFragment : Fragment() {
    val args: BookedActivityDetailsFragmentArgs by navArgs()

    /**
     * Koin resolves this lazily on first access, which happens when the composition first runs.
     */
    val settingsRepository: SettingsRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BookedActivityScene(
                    bookedActivity = args.data,
                    settingsRepository = settingsRepository
                )
            }
        }
    }
}
