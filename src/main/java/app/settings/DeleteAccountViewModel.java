package app.settings;

import androidx.lifecycle.ViewModel;

import app.coroutines.DeleteAccountRepository;
import app.common.SingleLiveEvent;
import app.session2.LogoutRepository;
import app.session2.SettingsRepository;
import runtime.KotlinSupport;

/**
 * Holds the account deletion and logout repositories plus settings, with one result event.
 */
public final class DeleteAccountViewModel extends ViewModel {
    public final DeleteAccountRepository deleteAccountRepository;
    public final LogoutRepository logoutRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // reads a static field of SingleLiveEvent; the value is unused
        int stable = SingleLiveEvent.stable;
    }

    /**
     * All three dependencies are required and checked for null before assignment.
     */
    public DeleteAccountViewModel(DeleteAccountRepository deleteAccountRepository, LogoutRepository logoutRepository, SettingsRepository settingsRepository) {
        KotlinSupport.checkNotNullParameter(deleteAccountRepository, "deleteAccountRepository");
        KotlinSupport.checkNotNullParameter(logoutRepository, "logoutRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.deleteAccountRepository = deleteAccountRepository;
        this.logoutRepository = logoutRepository;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
    }
}
