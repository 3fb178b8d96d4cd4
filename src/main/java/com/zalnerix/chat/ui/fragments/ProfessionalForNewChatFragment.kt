/*
 * Lists professionals for a category taken from the navigation arguments and lets the user open a
 * session from that list. A Koin view model built with that category supplies the user's colors
 * and three LiveData streams: actions to run, session results and loading state. The list adapter
 * reports a choice back through openSession, which shows a loader and asks the view model to open
 * the session. An Error result hides that loader and shows a retry dialog.
 */
package com.zalnerix.chat.ui.fragments

import adapter.ProfessionalCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.videocall.DataLoadResultCoroutine
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import databinding.ProfessionalBinding
import app.training.views.ResultDialogFragment
import listener.ProfessionalListener
import app.chat.ui.ProfessionalForNewChatFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.videocall.VideoCallViewModel

class ProfessionalForNewChatFragment : Fragment(), ProfessionalListener {

	private val args by navArgs<ProfessionalForNewChatFragmentArgs>()
	/**
	 * The category reaches the view model's constructor through parametersOf, so args must be
	 * readable when this property is first used, which happens in onCreateView.
	 */
	private val videoCallViewModel by viewModel<VideoCallViewModel> { parametersOf(args.category) }

	private var navController: NavController? = null

	private var callbackObserver: ProfessionalCallback? = null
	private var binding: ProfessionalBinding? = null

	/** Last values passed to openSession */
	private var lastWorkoutCount: Int? = null
	private var lastWorkoutIndex: Int? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ProfessionalBinding.inflate(inflater, container, false)
		binding?.textColor = refreshViewModel().userSettings.ymColorSet.accent
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		navController = view.findNavController()

		callbackObserver = ProfessionalCallback(
			args = args.category,
			listener = this,
			color = refreshViewModel().userSettings.ymColorSet.accent
		)
		// The adapter gets the same accent color and this fragment as its listener, so row taps
		// come back to openSession.
		binding!!.rvProfessional.adapter = callbackObserver

		// *** OBSERVERS
		refreshViewModel().liveDataCall.observe(viewLifecycleOwner, clickListener)
		// Show the error dialog if the openSession request fails
		refreshViewModel().liveDataResult.observe(viewLifecycleOwner) {
			// Success needs no action here; only Error changes the screen.
			when (it) {
				is DataLoadResultCoroutine.Success -> Unit
				is DataLoadResultCoroutine.Error -> {
					showErrorDialog()
				}
			}
		}
		// Loading indicator
		refreshViewModel().liveDataLoading.observe(viewLifecycleOwner) {
			// Drives pbProfessional, while pbLoading is toggled separately by openSession and
			// showErrorDialog.
			binding?.pbProfessional?.isVisible = it
		}
	}

	override fun onDestroyView() {
		// Observers tied to viewLifecycleOwner are also removed when the view is destroyed; this
		// call removes clickListener earlier, before super runs.
		refreshViewModel().liveDataCall.removeObserver(clickListener)
		super.onDestroyView()
	}

	/** Runs the actions emitted by the view model*/
	private val clickListener = Observer<() -> Unit> {
		// Each emitted value is a function that the view model wants run in the fragment; LiveData
		// calls observers on the main thread.
		it()
	}

	/** Send request to open a session*/
	override fun openSession(workoutCount: Int, workoutIndex: Int) {
		binding!!.pbLoading.isVisible = true
		lastWorkoutCount = workoutCount
		lastWorkoutIndex = workoutIndex
		// Only the count goes to the view model; the index is kept in this fragment.
		refreshViewModel().openSession(workoutCount)
	}

	/** Returns the view model*/
	fun refreshViewModel(): VideoCallViewModel {
		return videoCallViewModel
	}

	/**
	 * Show error dialog
	 */
	fun showErrorDialog() {
		binding!!.pbLoading.isVisible = false
		val dialogData = ResultData(
			headline = getString(R.string.error_no_lesson),
			secondaryText = getString(R.string.try_again),
			firstButtonText = getString(R.string.try_again_general),
			secondButtonText = getString(R.string.cancel),
			cancelable = false,
			headlineTextType = TypeResultScreen.DOUBLE_TEXT,
			levelResultScreen = LevelResultScreen.ERROR
		)
		// The first button calls updateRefreshTokenFromWebView on the view model, while the close
		// action does nothing.
		dialogData.setListener1 {
			videoCallViewModel.updateRefreshTokenFromWebView()
		}
		dialogData.setCloseAction {

		}
		ResultDialogFragment().apply {
			resultData = dialogData
		}
			.show(parentFragmentManager, "TRY_AGAIN_DIALOG")
	}
}
