/*
 * ViewModel for an account screen that keeps the settings repository and one SingleLiveEvent,
 * created new for each instance, for the screen to observe.
 */
package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel
{
	public final SingleLiveEvent liveData;
	public final SettingsRepository settingsRepository;

	public AccountViewModel(SettingsRepository settingsRepository) {
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.settingsRepository = settingsRepository;
		this.liveData = new SingleLiveEvent();
	}
}
