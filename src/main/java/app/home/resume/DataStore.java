/*
 * View model holding the resume screen's state in a MutableStateFlow that starts at
 * ErrorResumeState, together with the two repositories passed to the constructor.
 */
package app.home.resume;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import continuation.ResumeDataSource;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DataStore extends ViewModel {
	public final MutableStateFlow<ResumeState> mutableState = StateFlowKt.MutableStateFlow(ErrorResumeState.instance);
	public final SettingsRepository settingsRepository;
	public final ResumeDataSource workoutResumeRepository;
	/**
	 * Read-only view of mutableState for observers; it must stay declared after mutableState,
	 * because field initializers run in order and would otherwise read null.
	 */
	public final StateFlow<ResumeState> uiState = FlowKt.asStateFlow(this.mutableState);

	public DataStore(ResumeDataSource workoutResumeRepository, SettingsRepository settingsRepository) {
		this.workoutResumeRepository = workoutResumeRepository;
		this.settingsRepository = settingsRepository;
	}
}
