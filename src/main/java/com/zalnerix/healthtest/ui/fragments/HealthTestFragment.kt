package com.zalnerix.healthtest.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.CallStateObserver
import app.healthtest2.HealthTestViewModel
import app.healthtest2.LoginHealthViewModel
import app.healthtest2.ObserveResultCoroutine
import app.healthtest2.SaveResultCoroutine
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem
import com.zalnerix.healthtest.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The health tests' start page (the graph's healthTestFragment, where each test goes back to): the
 * summary of the member's downloadable results (LoginHealthViewModel) and the results themselves
 * (HealthTestViewModel). The first commit has the two view models and no screen for them; this one
 * lists both, and offers to retry when either fails.
 */
class HealthTestFragment : Fragment() {
    private val testsViewModel: HealthTestViewModel by viewModel()
    private val summaryViewModel: LoginHealthViewModel by viewModel()

    /** Each list once it came: the summary under 0, the results under 1; null when it failed. */
    private val results = mutableMapOf<Int, List<*>?>()
    private val shown = CallStateObserver(22, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.health_test_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.healthTestRecycler)!!.layoutManager = LinearLayoutManager(requireContext())
        summaryViewModel.errorHandler.observe(viewLifecycleOwner) { arrived(0, it as List<*>?) }
        testsViewModel.errorHandler.observe(viewLifecycleOwner) { arrived(1, it as List<*>?) }
        view.findViewById<View>(R.id.healthTestRetry)!!.setOnClickListener { load() }
        load()
    }

    private fun load() {
        results.clear()
        requireView().findViewById<View>(R.id.healthTestRetry)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.healthTestProgressBar)!!.visibility = View.VISIBLE
        summaryViewModel.viewModelScope.launch { summaryViewModel.ObserveResultCoroutine() }
        testsViewModel.viewModelScope.launch { testsViewModel.SaveResultCoroutine() }
    }

    private fun arrived(index: Int, list: List<*>?) {
        results[index] = list
        if (results.size < 2 || view == null) return
        val summary = results[0]
        val tests = results[1]
        shown.onChanged(if (summary == null || tests == null) null
            else (summary + tests).map { item -> (item as DownloadTestDataItem).let { "${it.name}  ${it.date.take(10)}" } })
    }
}
