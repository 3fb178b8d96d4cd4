/*
 * Turns app-wide broadcast actions into changes on a HomeActivity: tab navigation, badge updates,
 * new-message handling, finishing the activity and a custom colour refresh. One receiver class
 * serves two roles, chosen by variant at construction. Variant 0 reacts to the navigation and
 * notification actions, while any other variant reacts only to CHANGE_COLOR_CUSTOM. Work that
 * touches data is handed to coroutines started in the home view model's scope, whereas tab
 * switches and finish act directly on the activity. Unknown actions, a null intent and a null
 * action are ignored.
 */
package app.home4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.home.navigation.HomeNavigationCommands;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.content.IntentCompat;
import app.runtime.KotlinHelpers;

import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;


public final class HomeBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch of onReceive: 0 for the navigation and notification actions, any other
     * value for the colour action.
     */
    public final int variant;
    public final HomeActivity activity;

    public HomeBroadcastReceiver(HomeActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        HomeActivity activity = this.activity;
        switch (variant) {
            case 0: {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "com.Zaltalin.TgApp.SCROLL_TO_CONTACT": {
                        NotificationPushViewModel viewModel = activity.getHomeViewModel();
                        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ScrollToContactAction(viewModel, null), 3);
                        HomeActivity.navigateToTab(activity, HomeNavigationCommands.centerTab);
                        return;
                    }
                    // Both actions start the same badge refresh coroutine.
                    case "com.Zaltalin.TgApp.UPDATE_CHAT_BADGE":
                    case "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES": {
                        NotificationPushViewModel viewModel = activity.getHomeViewModel();
                        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatBadgeUpdate(viewModel, null), 3);
                        return;
                    }
                    case "com.Zaltalin.TgApp.NEW_MESSAGE": {
                        // The message travels as a NewMessage parcelable under the NEW_MESSAGE
                        // extra; when it is missing, the broadcast is dropped without starting any
                        // work.
                        NewMessage message = (NewMessage) IntentCompat.getParcelableExtra(intent, "NEW_MESSAGE", NewMessage.class);
                        if (message != null) {
                            NotificationPushViewModel viewModel = activity.getHomeViewModel();
                            KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new NewMessageAction(viewModel, message, null), 3);
                        }
                        return;
                    }
                    case "com.Zaltalin.TgApp.NAV_TO_CHAT":
                        HomeActivity.navigateToTab(activity, HomeNavigationCommands.chatTab);
                        return;
                    case "com.Zaltalin.TgApp.NAV_TO_SHOP":
                        HomeActivity.navigateToTab(activity, HomeNavigationCommands.marketplaceTab);
                        return;
                    case "com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION": {
                        // A null context leaves the badge untouched, unlike the path below that
                        // clears it.
                        if (context == null) {
                            return;
                        }
                        // The badge is shown only when the extra is true and the center permission
                        // enables the notification menu; a missing extra counts as false, so it
                        // clears the badge.
                        if (intent.getBooleanExtra("THERE_NOTIFICATIONS", false)
                                && activity.getHomeViewModel().settingsRepository.getCenter().getCenterPermission().isActiveNotificationMenu()) {
                            activity.getHomeViewModel().updateNotificationBadge(true);
                            return;
                        }
                        activity.getHomeViewModel().updateNotificationBadge(false);
                        return;
                    }
                    case "com.Zaltalin.TgApp.NAV_TO_PROFILE":
                        HomeActivity.navigateToTab(activity, HomeNavigationCommands.profileTab);
                        return;
                    // Finishing the activity is the whole sign-off response here.
                    case "com.Zaltalin.TgApp.SIGN_OFF":
                        activity.finish();
                        return;
                    default:
                        return;
                }
            }
            default: {
                // A null intent and a null action both compare unequal to the colour action and
                // are ignored.
                if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM")) {
                    return;
                }
                MutableState colorCustom = activity.customColor;
                // customColor is a late-set holder; reading it before it is assigned throws
                // instead of continuing.
                if (colorCustom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorCustom");
                    throw null;
                }
                // The stored custom colour is turned into a Compose colour, then passed through
                // HomeActivity.colorValue before being written into the shared MutableState.
                long color = ColorKt.Color(activity.getHomeViewModel().settingsRepository.customAppRepository.getCustomColor());
                colorCustom.setValue(HomeActivity.colorValue(color));
                return;
            }
        }
    }
}
