/*
 * Holds what a change-password screen needs: the password and settings repositories, a single-shot
 * resultEvent and a fixed result key. It defines no behaviour beyond construction.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.ChangePasswordRepository2;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

public final class ChangePasswordViewModel extends ViewModel {
    /**
     * Always the fixed text assigned in the constructor.
     */
    public final String resultKey;
    public final ChangePasswordRepository2 changePasswordRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // reads a static field of SingleLiveEvent; the value is unused
        int stable = SingleLiveEvent.COMPANION;
    }

    /**
     * Both repositories are null-checked before assignment, so a missing one fails construction
     * naming that parameter.
     */
    public ChangePasswordViewModel(ChangePasswordRepository2 changePasswordRepository, SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(changePasswordRepository, "changePasswordRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.changePasswordRepository = changePasswordRepository;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
        this.resultKey = "resultado";
    }
}
