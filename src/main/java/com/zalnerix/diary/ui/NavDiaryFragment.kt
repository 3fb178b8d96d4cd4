/*
 * Hosts the Compose home screen: it logs a View_HomeScreen analytics event when the fragment is
 * created, and its view is a compose container rendering HomeScreen with the poll experience view
 * model.
 */
package com.zalnerix.diary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.homescreen.HomeScreen
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentNavDiaryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import poll.ui.PollExperienceViewModel

class NavDiaryFragment : Fragment() {

    private val viewModel: PollExperienceViewModel by viewModel()

    private lateinit var binding: FragmentNavDiaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so recreating only the view does not log the event again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_HomeScreen", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNavDiaryBinding.inflate(layoutInflater)
        // The home screen, drawn with this fragment's view model and context.
        binding.composeContainer.setContent {
            HomeScreen(viewModel = viewModel, context = requireContext())
        }
        return binding.root
    }

}
