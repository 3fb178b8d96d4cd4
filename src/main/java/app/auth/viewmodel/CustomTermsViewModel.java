/*
 * ViewModel for the custom terms screen that builds a TermsAndConditionsState from stored
 * notification preferences, the user's terms answers and the current center's biometric setting,
 * and then publishes it through stateFlow. The field state mirrors the latest published value, and
 * updateSaveButton replaces both together. eventFlow starts with a TermsConditionEvent that has
 * loading and errorLopd both false.
 */
package app.auth.viewmodel;

import app.session2.AcceptLopdRepository;
import app.session2.CentersRepository;
import app.session2.PushSettingsRepository;
import app.session2.SettingsRepository;

import app.prefs.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel that handles the info of the custom terms.
 *
 * @property centersRepository CentersRepository to get the centers data.
 * @property acceptLopdRepository AcceptLopdRepository to get the lopd data.
 * @property notificationRepository PushSettingsRepository to get the notifications data.
 * @property state TermsAndConditionsState the current state of the model.
 * @property stateFlow flow of TermsAndConditionsState to manage the state.
 * @property eventFlow flow of TermsConditionEvent to manage the event.
 */
public final class CustomTermsViewModel extends AbstractCustomSettingsViewModel
{
	public final MutableStateFlow eventFlow;
	public final CentersRepository centersRepository;
	public final AcceptLopdRepository acceptLopdRepository;
	public final PushSettingsRepository notificationRepository;
	/**
	 * This always holds the same object as stateFlow's current value. Update both together, as
	 * updateSaveButton does.
	 */
	public TermsAndConditionsState state;
	public final MutableStateFlow stateFlow;

	public CustomTermsViewModel(SettingsRepository settingsRepository, CentersRepository centersRepository, AcceptLopdRepository acceptLopdRepository, PushSettingsRepository notificationRepository) {
		super(settingsRepository);
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
		Intrinsics.checkNotNullParameter(acceptLopdRepository, "acceptLopdRepository");
		Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
		this.centersRepository = centersRepository;
		this.acceptLopdRepository = acceptLopdRepository;
		this.notificationRepository = notificationRepository;
		PreferenceStorage preferenceStorage = notificationRepository.settingsPreferences;
		String notificationsKey = preferenceStorage.key;
		// The notification section is visible only while the stored flag is not true. A flag that
		// was never written reads as false here, so the section shows.
		boolean isVisibleNotifications = !preferenceStorage.preferences.getBoolean(notificationsKey, false);
		boolean isVisibleLOPD = !settingsRepository.getUserData().getTerms().isAcceptedLOPD();
		// Biometry is shown only when the center has biometric LOPD switched on and the user has
		// not yet answered the biometrics question.
		boolean isVisibleBiometry = settingsRepository.getCenter().getCenterSetting().isActiveBiometricLOPD() && !settingsRepository.getUserData().getTerms().isAnsweredBiometrics();
		boolean isAcceptedLOPD = settingsRepository.getUserData().getTerms().isAcceptedLOPD();
		String notificationsKey2 = preferenceStorage.key;
		boolean isNotificationActive = preferenceStorage.preferences.getBoolean(notificationsKey2, false);
		// The save button starts enabled exactly when LOPD is already accepted. The biometric flag
		// comes from the user's accepted-biometric-LOPD answer.
		this.state = new TermsAndConditionsState(isNotificationActive, isVisibleNotifications, isAcceptedLOPD, isVisibleLOPD, settingsRepository.getUserData().getTerms().isAceptedBiometricLOPD(), isVisibleBiometry, settingsRepository.getUserData().getTerms().isAcceptedLOPD());
		this.stateFlow = StateFlowKt.MutableStateFlow(this.state);
		// Mask 3 sets bits 1 and 2, so both loading and errorLopd start false whatever booleans
		// are passed.
		this.eventFlow = StateFlowKt.MutableStateFlow(new TermsConditionEvent(false, false, 3));
	}

	public final void updateSaveButton() {
		TermsAndConditionsState termsAndConditionsState = this.state;
		// Mask 63 keeps the notification, LOPD and biometric values from the current state. Bit
		// 0x40 is clear, so enableSaveButton takes the passed isLOPDActive. For example, a state
		// with isLOPDActive true and enableSaveButton false becomes one with enableSaveButton
		// true.
		TermsAndConditionsState termsAndConditionsStateCopy = TermsAndConditionsState.copy(termsAndConditionsState, false, false, false, termsAndConditionsState.isLOPDActive, 63);
		this.state = termsAndConditionsStateCopy;
		// A StateFlow ignores a value equal to its current one. When nothing changed, collectors
		// are not notified again.
		this.stateFlow.setValue(termsAndConditionsStateCopy);
	}
}
