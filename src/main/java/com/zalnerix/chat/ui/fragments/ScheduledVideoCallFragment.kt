/*
 * Shows the details of one scheduled video call from the navigation argument bookingAction: name,
 * description, date, hour, instructor and duration, with times formatted in the user's IANA zone.
 * refresh compares the call's start with the current UTC time. When the extension check with limit
 * 10 passes, it shows a start button and, through validateCall, schedules another refresh 30
 * seconds later, so the screen keeps rechecking while that check holds. Otherwise it cancels the
 * timer and shows a close button. Join and cancel results arrive through view model LiveData and
 * are handled by ScheduledVideoCallObserver instances.
 */
package com.zalnerix.chat.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import app.common.ApiResult as DataLoadResultCoroutine

import com.zalnerix.chat.R

import databinding.ScheduledBinding

import dates.DateDiffInMinutes
import app.common.DateFormatter
import dates.getLocale
import dates.utcNow

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer

import kotlin.concurrent.schedule

import app.chat.ui.ScheduledVideoCallClickListener
import app.chat.ui.ScheduledVideoCallFragmentArgs
import app.chat.ui.ScheduledVideoCallObserver

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.videocall.VideoRoomViewModel

class ScheduledVideoCallFragment : Fragment() {

	private val videoRoomViewModel by viewModel<VideoRoomViewModel>()
	val args by navArgs<ScheduledVideoCallFragmentArgs>()

	private lateinit var binding: ScheduledBinding
	var navController: NavController? = null

	/**
	 * Holds at most one pending refresh, because validateCall cancels the previous Timer before it
	 * creates a new one.
	 */
	private var timer: Timer? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ScheduledBinding.inflate(layoutInflater).apply {
			this.textColor = refreshViewModel().userSettings.ymColorSet.accent
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		navController = view.findNavController()
		refresh()
		setupListeners()
		// Schedules one refresh even when refresh just took the close branch; that later refresh
		// then takes the close branch again and does not reschedule.
		validateCall()
	}

	fun setupListeners() {
		binding.includeToolbar.toolbarBinding.btnBack.setOnClickListener { navController?.popBackStack() }
		binding.srlUpdate.setOnRefreshListener { refresh() }
		// setupListeners also runs from onResume; LiveData ignores a repeated observe of the same
		// observer with the same owner, and the click listeners are simply replaced.
		refreshViewModel().clickListener.observe(viewLifecycleOwner, clickListener)
		refreshViewModel().receiver.observe(viewLifecycleOwner, observer)
		// Built with this fragment and 1; the start-call button below uses the same class with 2.
		binding.btnCancelCall.setOnClickListener(ScheduledVideoCallClickListener(this, 1))
		refreshViewModel().joinResult.observe(viewLifecycleOwner, joinObserver)
		refreshViewModel().cancelResult.observe(viewLifecycleOwner, cancelObserver)
		binding.srlUpdate.setColorSchemeColors(refreshViewModel().userSettings.ymColorSet.accent)
	}

	override fun onDestroy() {
		refreshViewModel().clickListener.removeObserver(clickListener)
		refreshViewModel().receiver.removeObserver(observer)
		timer?.cancel()
		super.onDestroy()
	}

	override fun onResume() {
		// Runs before super.onResume, and on the first resume it runs again right after
		// onViewCreated has already refreshed.
		refresh()
		setupListeners()
		super.onResume()
	}

	override fun onPause() {
		// Stops scheduled refreshes while paused; onResume starts them again through refresh when
		// the call passes the start check.
		timer?.cancel()
		super.onPause()
	}

	override fun onDestroyView() {
		timer?.cancel()
		super.onDestroyView()
	}

	private val clickListener = Observer<() -> Unit> {
		it()
	}

	/**
	 * Both observers are created when the fragment is constructed; the one built with 1 watches
	 * joinResult and the one built with 0 watches cancelResult.
	 */
	private val joinObserver = ScheduledVideoCallObserver(this, 1)
	private val cancelObserver = ScheduledVideoCallObserver(this, 0)

	/**
	 * Success and Failure are both ignored; this observer is removed in onDestroy.
	 */
	private val observer = Observer<DataLoadResultCoroutine<*>> {
		when (it) {
			is DataLoadResultCoroutine.Success -> Unit
			is DataLoadResultCoroutine.Failure -> Unit
		}
	}

	/** Returns the view model*/
	fun refreshViewModel(): VideoRoomViewModel {
		return videoRoomViewModel
	}

	/**
	 * Refresh UI with the scheduled call data from the navigation arguments
	 */
	fun refresh() {
		with(args.bookingAction) {
			/** Call Time*/
			val formatter =
				SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
			// Null when the booking has no start date, which sends refresh to the close-button
			// branch below.
			val date = this.startDateString?.let { formatter.parse(it) }
			val zone = TimeZone.getTimeZone("UTC")
			// The current UTC time as a string in the same pattern used to parse startDateString,
			// for the minute comparison below.
			val currentTime = DateFormatter.toFormattedDate(utcNow(zone), "yyyy-MM-dd'T'HH:mm:ss'Z'")
			val callHour = this.startDateString?.let {
				// The start hour in the user's zone, built with the "%s:%s" mask; it is null when
				// there is no start date.
				DateFormatter.formatHour(it, "%s:%s", refreshViewModel().userSettings.getUser().zoneIana)
			}

			/** hide loading*/
			binding.pbLoading.isVisible = false
			binding.srlUpdate.isRefreshing = false

			/** Set Title call*/
			binding.layoutVideoCall.headerDoubleTextBinding.headerDoubleText.text =
				getString(R.string.videocall_usercallsubtitle)
			binding.layoutVideoCall.headerDoubleTextBinding.headerDoubleTextVariable.text = fullName

			/** Set description*/
			description?.let {
				binding.layoutDescription.isVisible = true
				binding.tvDescriptionResult.text = it
			} ?: run {
				// A null description hides the whole block instead of showing empty text.
				binding.layoutDescription.isVisible = false
			}

			/** Set call Date*/
			val callDate = this.startDateString?.let {
				DateFormatter.formatDate(
					date = it,
					mask = getString(R.string.iso_format_with_schedule),
					zone = refreshViewModel().userSettings.getUser().zoneIana,
					localeCode = getLocale(requireContext())
				)
			}
			// callDate is null when there is no start date and is passed to the format string as
			// it is.
			binding.tvDate.text = getString(R.string.schedule_date2, callDate)
			binding.tvClub.text = callHour
			binding.tvNameClubVariable.text = this.instructor

			binding.tvCallStaff.text = getString(R.string.videocall_staffcall)
			binding.tvCallStaffVariable.text = this.instructor
			/** Set call duration value*/
			binding.tvDurationCallVariable.text =
				getString(R.string.videocall_callduration, this.duration.toString())

			binding.callIndexValue.text =
				getString(R.string.videocall_progress, "10", callHour)

			/** Start-call button if the call is within the 10-minute window, otherwise close button*/
			if (date != null && date.DateDiffInMinutes(currentTime, 10)) {
				binding.btnStartCallOrLeaveCall.backgroundTintList =
					ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.PrimaryColorDefault))
				binding.btnStartCallOrLeaveCall.text = getString(R.string.start_call)
				binding.btnStartCallOrLeaveCall.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))
				binding.btnStartCallOrLeaveCall.setOnClickListener(ScheduledVideoCallClickListener(this@ScheduledVideoCallFragment, 2))

				// Keeps the loop going: each refresh that passes the check schedules the next one
				// 30 seconds later.
				validateCall()
			} else {
				// Ends any pending refresh, so outside the window the screen stops updating
				// itself.
				timer?.cancel()
				binding.btnStartCallOrLeaveCall.backgroundTintList =
					ColorStateList.valueOf(refreshViewModel().userSettings.ymColorSet.accent)
				binding.btnStartCallOrLeaveCall.setTextColor(
					ColorStateList.valueOf(
						refreshViewModel().userSettings.ymColorSet.text
					)
				)
				binding.btnStartCallOrLeaveCall.text = getString(R.string.close)
				binding.btnStartCallOrLeaveCall.setOnClickListener {
					navController?.popBackStack()
				}
			}
		}
	}

	fun validateCall() {
		/** Schedule a new refresh in 30 seconds, replacing any pending one. */
		timer?.cancel()
		timer = Timer()
		// 30000 ms is 30 s; java.util.Timer runs the task on its own background thread, so the
		// refresh, which sets the views, is handed to the main thread.
		timer!!.schedule(30000) {
			activity?.runOnUiThread { refresh() }
		}
	}
}
