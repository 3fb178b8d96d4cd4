/*
 * Lists calendar sessions in a pull-to-refresh RecyclerView. Each onResume and each swipe calls
 * applyExerciseListBlock on the view model. The answer arrives through resultLive, whose observer
 * stops the spinner, swaps the frame container for the list and builds a fresh SessionsAdapter
 * around the sessions and a shared SessionsTrainingHelper. The binding is inflated in
 * onCreateView, so views are touched only from onViewCreated onward.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SwipeListBaseBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import trainingsession.SessionsTrainingHelper
import ui.SessionsAdapter
import app.viewmodels.ShowPercentViewModel

class SessionsTrainingFragment : Fragment() {

    private val viewModel: ShowPercentViewModel by viewModel()

    private lateinit var binding: SwipeListBaseBinding
    private lateinit var navController: NavController
    private lateinit var adapter: SessionsAdapter

    /**
     * Created along with the fragment and passed to every adapter, so row actions reach the same
     * helper across reloads.
     */
    private val fragmentHelper = SessionsTrainingHelper(this)
    private val sessionObserver = Observer<List<SessionCalendar>> { sessions ->
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.visibility = View.VISIBLE
        binding.frameContainer.visibility = View.GONE
        // Each emission builds a new adapter over the full list instead of updating the previous
        // one.
        adapter = SessionsAdapter(sessions, fragmentHelper)
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        viewModel.resultLive().removeObserver(sessionObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The list stays hidden and the frame container stays visible until the observer receives
        // the next result.
        binding.recyclerView.visibility = View.GONE
        binding.frameContainer.visibility = View.VISIBLE
        viewModel.applyExerciseListBlock()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.resultLive().observe(viewLifecycleOwner, sessionObserver)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.applyExerciseListBlock()
        }
        // Uses the colour value bound in onCreateView.
        binding.swipeRefresh.setColorSchemeColors(binding.progressColor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeListBaseBinding.inflate(layoutInflater)
        binding.progressColor = viewModel.settingsRepo.businessSettings.getAppTabPosition()
        return binding.root
    }

}
