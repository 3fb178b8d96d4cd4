/*
 * Holds, for a notifications screen, the context, the push-settings, polls and settings
 * repositories, two single-shot events and a pending-poll flag. Only construction is defined.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import polls.PollsRepository;
import app.session2.PushSettingsRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

public final class NotificationNoticesViewModel extends ViewModel {
    public final Context context;
    public final PushSettingsRepository notificationNoticesSettingsRepository;
    public final PollsRepository pollsRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent loadEvent;
    public final SingleLiveEvent errorEvent;
    /**
     * Starts false and is public and mutable; nothing here sets it.
     */
    public boolean hasPendingPoll;

    /**
     * Every dependency is null-checked before assignment. The push-settings repository is kept
     * under the field name notificationNoticesSettingsRepository.
     */
    public NotificationNoticesViewModel(Context context, PushSettingsRepository notificationNoticesSettingsRepository, PollsRepository pollsRepository, SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(context, "context");
        KotlinHelpers.checkNotNullParameter(notificationNoticesSettingsRepository, "notificationNoticesSettingsRepository");
        KotlinHelpers.checkNotNullParameter(pollsRepository, "pollsRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.context = context;
        this.notificationNoticesSettingsRepository = notificationNoticesSettingsRepository;
        this.pollsRepository = pollsRepository;
        this.settingsRepository = settingsRepository;
        this.loadEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
    }
}
