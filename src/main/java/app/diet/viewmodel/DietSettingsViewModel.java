/*
 * View model for diet settings. It sends the consent to the server through a coroutine and keeps
 * the member's choice in shared preferences.
 */
package app.diet.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.SingleLiveEvent;
import app.session2.DietRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

public final class DietSettingsViewModel extends ViewModel {
    public final DietRepository dietRepository;
    public final SingleLiveEvent events;
    public final SettingsRepository settingsRepository;

    public DietSettingsViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        this.dietRepository = dietRepository;
        this.settingsRepository = settingsRepository;
        this.events = new SingleLiveEvent();
    }

    /** Sends the member's consent to the diet terms to the server. */
    public final void sendDataLOPD() {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new SendLOPDCoroutine(this, null), 3);
    }

    /** Keeps on the device whether the member accepted the diet terms. */
    public final void setDataLOPD(boolean accepted) {
        // Writes the key dietLOPD in the private SETTINGS_DATA_PREFERENCES file. apply updates
        // memory at once and saves to disk in the background, so readers must use the same file
        // name and key.
        settingsRepository.getContext().getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0).edit().putBoolean("dietLOPD", accepted).apply();
    }
}
