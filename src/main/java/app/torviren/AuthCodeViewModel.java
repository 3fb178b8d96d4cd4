package app.torviren;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.data.TwoFactorRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the authentication code screen; holds the settings and 2FA repositories and
 * exposes the screen state as a read-only flow.
 *
 * @param settingsRepository The repository for accessing user settings.
 * @param torviRenRepository  The repository for 2FA operations.
 */
public final class AuthCodeViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final TwoFactorRepository torviRenRepository;
    public final MutableStateFlow authCodeState;
    public final StateFlow authCodeStateFlow;

    public AuthCodeViewModel(SettingsRepository settingsRepository, TwoFactorRepository torviRenRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(torviRenRepository, "auth2FARepository");
        this.settingsRepository = settingsRepository;
        this.torviRenRepository = torviRenRepository;
        // Mask 31 defaults every flag, so the screen starts not loading, with no dialog and no
        // error.
        authCodeState = StateFlowKt.MutableStateFlow(new AuthCodeUiState(false, false, false, 31));
        // Only the read-only wrapper should be exposed to observers; writes go through
        // authCodeState.
        authCodeStateFlow = FlowKt.asStateFlow(authCodeState);
    }

}
