package app.auth.viewmodel;


import app.nav.args.NavArgsHelpers;

/**
 * State of the terms and conditions screen.
 *
 * @property isNotificationActive Boolean to disable or enable the notifications.
 * @property isVisibleNotifications Boolean to hide or show the notifications.
 * @property isLOPDActive Boolean to disable or enable the legal warning of the data protection law.
 * @property isVisibleLOPD Boolean to hide or show the legal warning of the data protection law.
 * @property isBiometricActive Boolean to disable or enable the biometric law.
 * @property isVisibleBiometry Boolean to hide or show the biometric law.
 * @property enableSaveButton Boolean to enable or disable the save button.
 */
public final class TermsAndConditionsState
{
	public final boolean enableSaveButton;
	public final boolean isBiometricActive;
	public final boolean isLOPDActive;
	public final boolean isNotificationActive;
	public final boolean isVisibleBiometry;
	public final boolean isVisibleLOPD;
	public final boolean isVisibleNotifications;

	public TermsAndConditionsState(boolean isNotificationActive, boolean isVisibleNotifications, boolean isLOPDActive, boolean isVisibleLOPD, boolean isBiometricActive, boolean isVisibleBiometry, boolean enableSaveButton) {
		this.isNotificationActive = isNotificationActive;
		this.isVisibleNotifications = isVisibleNotifications;
		this.isLOPDActive = isLOPDActive;
		this.isVisibleLOPD = isVisibleLOPD;
		this.isBiometricActive = isBiometricActive;
		this.isVisibleBiometry = isVisibleBiometry;
		this.enableSaveButton = enableSaveButton;
	}

	// A set bit in mask keeps the value of the given state for that field.
	public static TermsAndConditionsState copy(TermsAndConditionsState state, boolean isNotificationActive, boolean isLOPDActive, boolean isBiometricActive, boolean enableSaveButton, int mask) {
		boolean notificationActive = (mask & 1) != 0 ? state.isNotificationActive : isNotificationActive;
		boolean visibleNotifications = state.isVisibleNotifications;
		boolean lopdActive = (mask & 4) != 0 ? state.isLOPDActive : isLOPDActive;
		boolean visibleLOPD = state.isVisibleLOPD;
		boolean biometricActive = (mask & 0x10) != 0 ? state.isBiometricActive : isBiometricActive;
		boolean visibleBiometry = state.isVisibleBiometry;
		boolean saveButton = (mask & 0x40) != 0 ? state.enableSaveButton : enableSaveButton;
		return new TermsAndConditionsState(notificationActive, visibleNotifications, lopdActive, visibleLOPD, biometricActive, visibleBiometry, saveButton);
	}

	/**
	 * Two states are equal only when all seven flags match.
	 */
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof TermsAndConditionsState)) {
				return false;
			}
			TermsAndConditionsState termsAndConditionsState = (TermsAndConditionsState) obj;
            if (this.isNotificationActive != termsAndConditionsState.isNotificationActive) {
                return false;
            }
            if (this.isVisibleNotifications != termsAndConditionsState.isVisibleNotifications) {
                return false;
            }
            if (this.isLOPDActive != termsAndConditionsState.isLOPDActive) {
                return false;
            }
            if (this.isVisibleLOPD != termsAndConditionsState.isVisibleLOPD) {
                return false;
            }
            if (this.isBiometricActive != termsAndConditionsState.isBiometricActive) {
                return false;
            }
			if (this.isVisibleBiometry != termsAndConditionsState.isVisibleBiometry) {
                return false;
            }
			if (this.enableSaveButton != termsAndConditionsState.enableSaveButton) {
				return false;
			}
			return true;
		}
		return true;
	}

	/**
	 * Combines the flags in field order with multiplier 31, so any change to fields or their order
	 * changes the hash.
	 */
	public final int hashCode() {
		int xxxx = Boolean.hashCode(isNotificationActive) * 31;
		int xxxx2 = NavArgsHelpers.hashBoolean(isVisibleNotifications, xxxx, 31);
		int xxxx3 = NavArgsHelpers.hashBoolean(isLOPDActive, xxxx2, 31);
		int xxxx4 = NavArgsHelpers.hashBoolean(isVisibleLOPD, xxxx3, 31);
		int xxxx5 = NavArgsHelpers.hashBoolean(isBiometricActive, xxxx4, 31);
		int xxxx6 = NavArgsHelpers.hashBoolean(isVisibleBiometry, xxxx5, 31);
		return Boolean.hashCode(enableSaveButton) + xxxx6;
	}

	/**
	 * The text lists every flag by name, in field order.
	 */
	public final String toString() {
		StringBuilder xxx = new StringBuilder("TermsAndConditionsState(isNotificationActive=");
		xxx.append(this.isNotificationActive);
		xxx.append(", isVisibleNotifications=");
		xxx.append(this.isVisibleNotifications);
		xxx.append(", isLOPDActive=");
		xxx.append(this.isLOPDActive);
		xxx.append(", isVisibleLOPD=");
		xxx.append(this.isVisibleLOPD);
		xxx.append(", isBiometricActive=");
		xxx.append(this.isBiometricActive);
		xxx.append(", isVisibleBiometry=");
		xxx.append(this.isVisibleBiometry);
		xxx.append(", enableSaveButton=");
		return xxx.append(this.enableSaveButton).append(")").toString();
	}
}
