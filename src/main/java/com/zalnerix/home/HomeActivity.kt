package com.zalnerix.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import app.common.registerReceiverCompat
import app.home4.CheckStatusCoroutine
import app.home4.HomeActivityContent
import app.home4.HomeBroadcastReceiver
import app.home4.HomeNavGraphBuilder
import app.home4.NotificationPushViewModel
import app.home4.loadTabs
import app.template.RegisterTemplate
import com.zalnerix.chat.ui.activities.ConversationActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext

/**
 * The main screen after a login: the member's tabs (home, center, shop, profile, chat) with the bar
 * that switches them. It follows the app's broadcasts that open a tab or update a badge.
 */
class HomeActivity : AppCompatActivity() {
    val homeViewModel: NotificationPushViewModel by viewModel()
    lateinit var navController: NavHostController
    /** The center's colour, which the colour broadcast changes while the screen is shown. */
    @JvmField var customColor: MutableState<Color>? = null
    private val receiver = HomeBroadcastReceiver(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screens' view models come from the Koin the app runs now.
        setContent { KoinContext { HomeActivityContent(this, 1).render() } }
        val filter = IntentFilter()
        for (action in ACTIONS) filter.addAction("com.Zaltalin.TgApp.$action")
        registerReceiverCompat(this, receiver, filter)
        lifecycleScope.launch { homeViewModel.loadTabs() }
    }

    /** Each time the home comes back, a push that opened the app and is still waiting shows: a chat push in its conversation. */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { CheckStatusCoroutine(homeViewModel)() }
        homeViewModel.notificationPushRepository.takePendingConversation()?.let { conversation ->
            startActivity(Intent(this, ConversationActivity::class.java).putExtras(bundleOf("conversation" to conversation, "staffcategory" to null)))
        }
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    /** Opens the tab of [route]. */
    fun navigateToSection(route: RegisterTemplate) = navigateToTab(this, route)

    companion object {
        private val ACTIONS = listOf("SCROLL_TO_CONTACT", "UPDATE_CHAT_BADGE", "NOTIFY_HAS_NEW_MESSAGES", "NEW_MESSAGE",
            "NAV_TO_CHAT", "NAV_TO_SHOP", "THERE_IS_A_NOTIFICATION", "NAV_TO_PROFILE", "SIGN_OFF")

        /** Opens [tab], keeping the state of each tab left. */
        @JvmStatic
        fun navigateToTab(activity: HomeActivity, tab: RegisterTemplate) =
            activity.navController.navigate(tab.route) { HomeNavGraphBuilder(activity, 0).invoke(this) }

        /** A colour packed in a Long, as the colour state holds it. */
        @JvmStatic
        fun colorValue(packed: Long): Any = Color(packed.toULong())
    }
}
