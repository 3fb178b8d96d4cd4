/*
 * Base ViewModel that stores a settings repository and the custom app repository held by that
 * settings repository. CustomTermsViewModel extends it.
 */
package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import customapp.CustomAppRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base ViewModel holding the settings and custom app repositories.
 *
 * @property settingsRepository app's settingsRepository.
 */
public abstract class AbstractCustomSettingsViewModel extends ViewModel
{
	public final CustomAppRepository customAppRepository;
	public final SettingsRepository settingsRepository;

	public AbstractCustomSettingsViewModel(SettingsRepository settingsRepository) {
		// The custom app repository is read from a field of the settings repository instead of
		// being passed in, so the two fields always come from the same source.
		CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
		this.settingsRepository = settingsRepository;
		this.customAppRepository = customAppRepository;
	}
}
