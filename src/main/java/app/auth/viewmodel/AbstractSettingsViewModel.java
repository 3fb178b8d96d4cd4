/*
 * Base ViewModel that stores a settings repository and the custom app repository it carries.
 * TermsViewModel extends it and reaches both through these final fields.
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
public abstract class AbstractSettingsViewModel extends ViewModel
{
	public final CustomAppRepository customAppRepository;
	public final SettingsRepository settingsRepository;

	public AbstractSettingsViewModel(SettingsRepository settingsRepository) {
		// This is taken from the settings repository rather than from a constructor argument, so
		// subclasses only have to supply the settings repository.
		CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
		this.settingsRepository = settingsRepository;
		this.customAppRepository = customAppRepository;
	}
}
