/*
 * Shows the self-training templates loaded by a fragment-scoped ObsaLinViewModel and moves to the
 * exercise list when a template is opened. onViewCreated registers the workouts and errorMessage
 * observers before calling loadTemplates, and onDestroyView removes the same observer instances.
 * Opening a template passes its id under the "idWorkoutHeader" key, which the session list reads
 * back as a navigation argument. It then sends a broadcast with a fixed action.
 */
package com.zalnerix.training.obsalin.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding.ListBinding
import app.trainingsession.ui.TemplateAdapter
import training.adapter.ObsaLinCallbacks as TemplateCallbacks
import obsalin.ObsaLinDetailViewModel as ObsaLinViewModel
import com.zalnerix.common.entities.api.obsalin.Template
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import com.zalnerix.training.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the self-training templates owned by this fragment's own ObsaLinViewModel.
 */
class ObsaLinFragment : Fragment(), TemplateCallbacks {

    private val viewModel: ObsaLinViewModel by viewModel()
    private lateinit var navController: NavController
    private var templateAdapter: TemplateAdapter? = null
    private lateinit var binding: ListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ListBinding>(layoutInflater, R.layout.fragment_routine, null, false)
            .apply {
                // Unlike the screens built on the program layout, only the primary color is set
                // here.
                progressValue = viewModel.settingsManager.appearance.primaryColor()
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        binding.recyclerView.apply {
            setHasFixedSize(true)
        }

        viewModel.workouts.observe(viewLifecycleOwner, dataObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, errorObserver)
        viewModel.loadTemplates()
    }

    override fun onDestroyView() {
        viewModel.workouts.removeObserver(dataObserver)
        viewModel.errorMessage.removeObserver(errorObserver)
        super.onDestroyView()
    }

    fun openRoutine(template: Template) {
        navController.let { navController ->
            val id = template.id
            // Checking the action first means a repeated open, made after the destination has
            // already changed, skips navigation instead of throwing.
            if (navController.currentDestination?.getAction(R.id.obsaLinSessionList_to_obsaLinExerciseList) != null) {
                val bundle = Bundle()
                bundle.putInt("idWorkoutHeader", id)
                navController.navigate(
                    R.id.obsaLinSessionList_to_obsaLinExerciseList,
                    bundle
                )
            }
        }
        // Sent whether or not the navigation above happened.
        activity?.sendBroadcast(Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"))
    }

    fun scheduleDelayed(milliseconds: Int, key: String) {
        // Runs on the main thread 200 ms later. activity?.run skips the broadcast if the fragment
        // has been detached by then, and the Intent action is the given key.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.run {
                sendBroadcast(Intent(key))
            }
        }, 200L)
    }

    private val errorObserver = Observer<String> {

    }

    private val dataObserver = Observer<ObsaLinModel?> {

    }
}
