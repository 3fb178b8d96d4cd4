/*
 * Holds the biometric LOPD consent flag for a settings screen. It reads the accepted flag from the
 * stored user terms once, at construction, and keeps it in two fields. It then publishes a
 * BiometricManagementState through a mutable state flow whose first value is not loading.
 */
package app.booking.state2;

import app.session2.AcceptLopdRepository;
import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.runtime.KotlinHelpers;

public final class BiometricLopdViewModel extends BaseSettingsViewModel {
    public final AcceptLopdRepository acceptLopdRepository;

    public final SettingsRepository settingsRepository;

    public boolean acceptedBiometricLopd;
    public boolean acceptedBiometricLopdSnapshot;

    public final MutableStateFlow biometricState;

    public BiometricLopdViewModel(SettingsRepository settingsRepository, AcceptLopdRepository acceptLopdRepository) {
        // The base constructor null-checks settingsRepository and reads its custom-app repository
        // before the checks below run, so a null argument fails there first.
        super(settingsRepository);
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(acceptLopdRepository, "acceptLopdRepository");
        this.settingsRepository = settingsRepository;
        this.acceptLopdRepository = acceptLopdRepository;

        boolean accepted = settingsRepository.getUserData().getTerms().isAceptedBiometricLOPD();
        this.acceptedBiometricLopd = accepted;
        // Both fields start equal. The state below gets the first as isActivePermission and the
        // second as initData.
        this.acceptedBiometricLopdSnapshot = accepted;

        this.biometricState = StateFlowKt.MutableStateFlow(new BiometricManagementState(false, this.acceptedBiometricLopd, this.acceptedBiometricLopdSnapshot));
    }
}
