/*
 * Holds what an account-deletion screen depends on: the deletion, logout and settings
 * repositories, plus a single-shot resultEvent created with the instance. It defines no behaviour
 * beyond construction.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.coroutines.DeleteAccountRepository;
import app.common.SingleLiveEvent;
import app.session2.LogoutRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

public final class DeleteAccountViewModel extends ViewModel {
    public final DeleteAccountRepository deleteAccountRepository;
    public final LogoutRepository logoutRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // reads a static field of SingleLiveEvent; the value is unused
        int stable = SingleLiveEvent.COMPANION;
    }

    /**
     * All three repositories are null-checked, in parameter order, before any field is assigned,
     * so a missing one fails construction with its name.
     */
    public DeleteAccountViewModel(DeleteAccountRepository deleteAccountRepository, LogoutRepository logoutRepository, SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(deleteAccountRepository, "deleteAccountRepository");
        KotlinHelpers.checkNotNullParameter(logoutRepository, "logoutRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.deleteAccountRepository = deleteAccountRepository;
        this.logoutRepository = logoutRepository;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
    }
}
