package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;

/**
 * Holds the settings repository and one event created at construction.
 */
public final class AccountViewModel extends ViewModel
{
	public final SingleLiveEvent liveData;
	public final SettingsRepository settingsRepository;

	public AccountViewModel(SettingsRepository settingsRepository) {
		zf.e_2.X(settingsRepository, "settingsRepository");
		this.settingsRepository = settingsRepository;
		this.liveData = new SingleLiveEvent();
	}
}
