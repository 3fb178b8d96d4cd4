package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import k9.CustomAppRepository;

/**
 * Base ViewModel holding the settings and custom app repositories.
 *
 * @property settingsRepository app's settingsRepository.
 */
public abstract class AbstractCustomSettingsViewModel extends ViewModel
{
	/**
	 * The custom app repository is read from the settings repository before the null checks, so a
	 * null argument fails on that read.
	 */
	public final CustomAppRepository customAppRepository;
	public final SettingsRepository settingsRepository;

	public AbstractCustomSettingsViewModel(SettingsRepository settingsRepository) {
		CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
		zf.e_2.X(settingsRepository, "settingsRepository");
		zf.e_2.X(customAppRepository, "customAppRepository");
		this.settingsRepository = settingsRepository;
		this.customAppRepository = customAppRepository;
	}
}
