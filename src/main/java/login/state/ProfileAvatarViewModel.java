/*
 * View model for changing the profile avatar. It holds the settings and avatar-change repositories
 * plus a SingleLiveEvent, and it reads colours from settings.
 */
package login.state;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.ChangeProfileAvatarRepository;

import app.common.SingleLiveEvent;

import app.session2.SettingsRepository;

public final class ProfileAvatarViewModel extends ViewModel {
    public final ChangeProfileAvatarRepository changeProfileAvatarRepository;
    /**
     * Created with each view model instance, so every instance has its own event holder.
     */
    public final SingleLiveEvent avatarHelper = new SingleLiveEvent();
    public final SettingsRepository settingsRepository;

    static {
        int stable = SingleLiveEvent.COMPANION;
    }

    public ProfileAvatarViewModel(SettingsRepository settingsRepository, ChangeProfileAvatarRepository changeProfileAvatarRepository) {
        // Both repositories are checked before assignment; a null argument throws.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(changeProfileAvatarRepository, "changeProfileAvatarRepository");
        this.settingsRepository = settingsRepository;
        this.changeProfileAvatarRepository = changeProfileAvatarRepository;
    }

    /** The centre's colours, which the crop screen's buttons take. */
    public final SettingsRepository.Colors getT12Colors() {
        return settingsRepository.getColors();
    }
}
