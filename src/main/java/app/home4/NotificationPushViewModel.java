/*
 * Home-screen view model for push notifications. It keeps the UI state in a MutableStateFlow that
 * observers see through a read-only StateFlow, plus a one-shot event channel. Changing the
 * pending-push flag rewrites the whole settings object as JSON into preferences, then relaunches
 * the pending-notification check in the view model scope. The badge update copies the current
 * state and replaces only the notification flag.
 */
package app.home4;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;

import app.session2.MembershipApi;
import app.session2.RegisterTokenRepository;
import app.session2.Repository;
import app.session2.SettingsRepository;

import app.prefs.CenterLocalPreferences;
import app.prefs.PreferenceStorage;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings;
import com.zalnerix.common.entities.api.SettingsData;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.concurrent.atomic.AtomicBoolean;

import app.runtime.KotlinHelpers;

public final class NotificationPushViewModel extends ViewModel {
    public final CenterLocalPreferences centerLocalPreferences;
    public final MembershipApi conversationActiveRepository;

    public final SingleLiveEvent pendingActions;
    public final Repository notificationPushRepository;
    /**
     * Reads the stored settings, changes only the notifications' pending flag, and stores the
     * whole object back as Gson JSON under the settings key. checkPendingNotification runs last,
     * so its task starts only after the new JSON is in the preferences' memory copy, which apply()
     * updates at once.
     */
    public final void setHasPushNotificationPending(boolean hasPending) {
        SettingsRepository settingsRepository = this.settingsRepository;
        SettingsData settings = settingsRepository.getSettings();
        settings.getNotifications().setHasPushNotificationPending(hasPending);
        String json = new Gson().toJson(settings);
        KotlinHelpers.checkNotNullExpressionValue(json, "toJson(...)");
        PreferenceStorage preferenceStorage = settingsRepository.preferenceStorage;
        preferenceStorage.preferences.edit().putString(preferenceStorage.key, json).apply();
        checkPendingNotification();
    }
    public final RegisterTokenRepository registerTokenRepository;
    public final SettingsRepository settingsRepository;

    /**
     * uiStateFlow wraps this same flow read-only, so observers see every value set here.
     */
    public final MutableStateFlow<HomeUiState> uiState;
    public final StateFlow<HomeUiState> uiStateFlow;
    public final AtomicBoolean running;

    public NotificationPushViewModel(Repository notificationPushRepositoryImpl, RegisterTokenRepository registerTokenRepository, MembershipApi conversationActiveRepository, CenterLocalPreferences centerLocalPreferences, SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(notificationPushRepositoryImpl, "notificationPushRepositoryImpl");
        KotlinHelpers.checkNotNullParameter(registerTokenRepository, "registerTokenRepository");
        KotlinHelpers.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        KotlinHelpers.checkNotNullParameter(centerLocalPreferences, "centerLocalPreferences");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.notificationPushRepository = notificationPushRepositoryImpl;
        this.registerTokenRepository = registerTokenRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.centerLocalPreferences = centerLocalPreferences;
        this.settingsRepository = settingsRepository;
        this.pendingActions = new SingleLiveEvent();
        // The first state has both flags false and both object fields null.
        MutableStateFlow<HomeUiState> create = StateFlowKt.MutableStateFlow(new HomeUiState(false, false, null, null, 31));
        this.uiState = create;
        this.uiStateFlow = FlowKt.asStateFlow(create);
        this.running = new AtomicBoolean(false);
    }

    public final void checkPendingNotification() {
        // Fire-and-forget: the task runs in viewModelScope, so it is cancelled when the view model
        // is cleared, and the caller gets no result back.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new CheckPendingNotificationTask(this, null), 3);
    }

    /** Shows or clears the badge of the notification history. */
    public final void updateNotificationBadge(boolean hasNotification) {
        // Every field except the notification flag is carried over from the current value, and the
        // whole state object is replaced in one setValue.
        HomeUiState state = uiState.getValue();
        uiState.setValue(new HomeUiState(hasNotification, state.hasChatMessage, state.data, state.notificationActive, 0));
    }

    /** The center's colours, which tint the home screen. */
    public final CenterSettingAndPermissionDataSettings getThemeConfig() {
        return settingsRepository.getCenter();
    }
}
