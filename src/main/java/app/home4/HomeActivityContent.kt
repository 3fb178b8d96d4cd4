/*
 * Builds the home activity's Compose UI. Any non-zero index wraps the index 0 content in AppTheme.
 * Index 0 stores the view model's UI state, a navigation controller and a custom color state on
 * the activity. It then lays out a Scaffold with the bottom bar and the nav host. It also opens
 * the notification history screen when the state carries an active push, and ties a color-change
 * receiver to composition disposal and to resume events.
 */
package app.home4

import com.zalnerix.home.HomeActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.navigation.compose.rememberNavController
import app.compose.OnLifecycleEvent
import app.theme.AppTheme

class HomeActivityContent(val activity: HomeActivity, val index: Int) {
    @Composable
    fun render() {
        when(index){
            0 -> {
                val uiState = activity.homeViewModel.uiState.collectAsState()
                // The controller is stored on the activity because HomeNavGraphBuilder and the nav
                // host read activity.navController.
                activity.navController = rememberNavController()
                val initialColor = activity.homeViewModel.themeConfig.primaryColor.toComposeColor()
                // remember keeps the first primary color across recompositions, and the activity
                // gets the same state object as customColor.
                val customColor = remember { mutableStateOf(initialColor) }
                activity.customColor = customColor
                val barColor = colorResource(2131100406)
                val receiver = HomeBroadcastReceiver(activity, 1)
                Scaffold(
                    modifier = Modifier.background(Color.White, RectangleShape),
                    bottomBar = { HomeBottomBar(activity, uiState, barColor) },
                ) { paddingValues ->
                    HomeScreenContent(activity, 2).render(paddingValues)
                }
                // When the state holds an active push, the history screen is opened with its
                // idPush and message, and the view model is then asked to check pending
                // notifications again.
                val pushData: NotificationPushConfig? = uiState.value.notificationActive
                if (pushData != null) {
                    val intent: Intent = Intent(activity,
                            NotificationHistoryActivity::class.java)
                    intent.putExtra("idPush", pushData.idPush)
                    intent.putExtra("message", pushData.message)
                    activity.startActivity(intent)
                    activity.homeViewModel.checkPendingNotification()
                }
                val context: Context = LocalContext.current
                // Keyed on Unit, so the effect is set up once and its dispose hook unregisters the
                // receiver when this content leaves composition.
                DisposableEffect(Unit) {
                    ColorChangeReceiverEffect(context, receiver, 0).invoke(this) as DisposableEffectResult
                }
                // Each lifecycle event is passed to the index 1 effect, which registers the
                // receiver only on ON_RESUME.
                OnLifecycleEvent { event ->
                    ColorChangeReceiverEffect(context, receiver, 1).invoke(event)
                }
            }
            else -> {
                AppTheme {
                    // Index 0 renders the real content, so this branch does not recurse into
                    // itself.
                    HomeActivityContent(activity, 0).render()
                }
            }
        }
    }
}
