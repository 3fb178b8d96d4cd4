/*
 * Runs the video call screen for a single room. It tints the controls, creates the room client,
 * observes the call state, wires three buttons and connects with the token from the navigation
 * arguments. Pausing releases the room. Resuming connects again, but only when the hosting
 * activity's permissions are all granted. Destroying the view stops the room and removes the state
 * observer, and showConnectionError shows a one-button error dialog.
 */
package com.zalnerix.chat.ui.fragments

import app.ui.callbacks.FragmentActionListener
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import databinding.FragmentVideoCallBinding
import dialogs.ExerciseBankDialog
import dialogs.ExerciseBankDialogListener
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import room.RoomListener
import room.RoomManager
import app.chat.ui.CallStateObserver
import app.chat.ui.VideoCallClickListener
import app.chat.ui.VideoCallFragmentArgs
import app.videocall.CallViewModelImpl

class VideoCallFragment : Fragment(), RoomListener {

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    val callViewModel: CallViewModelImpl by viewModel()

    /**
     * Lazy, so Koin builds it on first use with this fragment as its parameter; onViewCreated's
     * create() is that first use.
     */
    val roomManager: RoomManager by lazy {
        get<RoomManager> { parametersOf(this) }
    }

    /**
     * Holds the delegate itself rather than the arguments, so callers read the arguments through
     * value.
     */
    val callViewModelDelegate = navArgs<VideoCallFragmentArgs>()
    /**
     * One kept instance, so the same reference can be removed in onDestroyView.
     */
    val stateObserver = CallStateObserver(1, this)

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentVideoCallBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        /** binding initialization */
        binding = FragmentVideoCallBinding.inflate(inflater, null, false)
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        binding.color = callViewModel.appTheme.colors.primaryColor()

        // All three buttons get the same primary color as the binding.
        binding.btnSpeaker.imageTintList = ColorStateList.valueOf(
            callViewModel.appTheme.colors.primaryColor(),
        )

        binding.btnVideo.imageTintList = ColorStateList.valueOf(
            callViewModel.appTheme.colors.primaryColor(),
        )

        binding.btnMic.imageTintList = ColorStateList.valueOf(
            callViewModel.appTheme.colors.primaryColor(),
        )

        return binding.root
    }

    /**
     * Stops the room, then detaches the observer, before the view is destroyed.
     */
    override fun onDestroyView() {
        /** release room */
        roomManager.stop()

        /** remove observer */
        callViewModel.callState.removeObserver(stateObserver)

        super.onDestroyView()
    }

    /**
     * Each pause releases the room; onResume reconnects.
     */
    override fun onPause() {
        /** release room */
        roomManager.release()

        super.onPause()
    }

    /**
     * Reconnects without a token, unlike onViewCreated, which passes the room token.
     */
    override fun onResume() {
        super.onResume()

        /** get context */
        val context = requireContext()

        /** evaluate permissions */
        val permissions = (requireActivity() as VideoCallActivity).permissions

        // One ungranted permission in the activity's list is enough to skip connecting; the room
        // then stays released until a later resume finds them all granted.
        if (permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
            return
        }

        /** connect to room */
        roomManager.connect(requireContext())
    }

    /**
     * Runs before the first onResume, so the token connect happens first and onResume then calls
     * connect again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /** create a new client for room */
        roomManager.create()

        /** observe sdk track events */
        callViewModel.callState.observe(viewLifecycleOwner, stateObserver)

        /** initialize mic button listener */
        binding.btnMic.setOnClickListener(VideoCallClickListener(this, 0))

        /** initialize speaker button listener */
        binding.btnSpeaker.setOnClickListener(VideoCallClickListener(this, 1))

        /** initialize video button listener */
        binding.btnVideo.setOnClickListener(VideoCallClickListener(this, 2))

        /** connect to room */
        roomManager.connect(
            context = requireContext(),
            accessToken = callViewModelDelegate.value.roomToken,
        )
    }

    /**
     * The accept button's action is left to FragmentActionListener, created with kind 1 and this
     * fragment.
     */
    fun showConnectionError() {
        /** init title */
        val titleText = getString(R.string.videocall_error_room_connection_title)

        /** init subtext */
        val subText = getString(R.string.videocall_error_room_connection_text)

        /** init accept button text */
        val acceptText = getString(R.string.common_accept)

        /** init accept button listener */
        val listener = FragmentActionListener(1, this)

        /** init dialog */
        val dialog = ExerciseBankDialog(titleText, subText, acceptText, listener, callViewModel.appTheme.colors.primaryColor())
        // The dialog is handed over through dialogArg after construction and shown in the child
        // fragment manager.
        val dialogListener = ExerciseBankDialogListener().apply {
            dialogArg = dialog
        }

        /** show dialog */
        dialogListener.show(childFragmentManager, "ERROR_ROOM_CONNECTION")
    }
}
