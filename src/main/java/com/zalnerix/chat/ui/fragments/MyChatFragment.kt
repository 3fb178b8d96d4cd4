/*
 * Shows a chat screen whose data comes from a view model and keeps it current by asking that view
 * model to reload. Reloads happen when the view is created, on resume and on pause, when the view
 * is destroyed, and whenever a broadcast with the action registered in onViewCreated arrives. The
 * receiver is registered with the activity in onViewCreated and unregistered in onDestroyView, so
 * the two calls stay paired for each view.
 */
package com.zalnerix.chat.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import databinding.ChatBinding
import listener.ChatFragmentListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import extensions.registerReceiverCompat
import app.videocall.CallViewModelImpl as ChatCallViewModel
import app.videocall.ChatListViewModel as ChatMainViewModel
import app.videocall.ConversationFlagViewModel as ChatNotificationViewModel

class MyChatFragment : Fragment(), ChatFragmentListener {

    private val chatViewModel by viewModel<ChatMainViewModel>()
    private val notificationViewModel by viewModel<ChatNotificationViewModel>()
    /**
     * Scoped to the activity through Koin's sharedViewModel, so other fragments of the same
     * activity get the same instance.
     */
    private val videoCallViewModel by sharedViewModel<ChatCallViewModel>()

    private lateinit var binding: ChatBinding
    private var navController: NavController? = null

    // Refreshes the chat when a new-messages broadcast arrives
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = ChatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()

        activity?.let {
            it.registerReceiverCompat(
                receiver,
                IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            )
        }

        refresh()
    }

    /**
     * Refresh chat data
     */
    fun refresh() {
        // Every trigger ends up here, so changing what a reload does means changing the view
        // model's refresh.
        chatViewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onPause() {
        super.onPause()
        refresh()
    }

    override fun onDestroyView() {
        // Unregistered before super, so no broadcast can call refresh after the view is gone.
        activity?.unregisterReceiver(receiver)
        refresh()
        super.onDestroyView()
    }
}
