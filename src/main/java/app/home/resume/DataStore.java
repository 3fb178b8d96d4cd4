package app.home.resume;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import continuation.ResumeDataSource;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

public final class DataStore extends ViewModel {
	/**
	 * The initial value is ErrorResumeState, not idle or loading.
	 */
	public final k0_2 mutableState = X_2.c(ErrorResumeState.instance);
	public final SettingsRepository settingsRepository;
	public final ResumeDataSource workoutResumeRepository;
	/**
	 * Declared after mutableState because field initializers run in order, and swapping them would
	 * pass null.
	 */
	public final S_2 uiState = new S_2(this.mutableState);

	public DataStore(ResumeDataSource workoutResumeRepository, SettingsRepository settingsRepository) {
		this.workoutResumeRepository = workoutResumeRepository;
		this.settingsRepository = settingsRepository;
	}
}
