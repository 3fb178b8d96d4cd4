/*
 * ViewModel for the QR scan screen, holding the settings repository, the last parsed QrData and a
 * mutable UI state flow exposed read-only. ParseQrCodeJob fills qrData and sets the state, and
 * ResetQrReadStateJob clears the state.
 */
package qr.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class QrReadViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    /**
     * Stays null until a scan parses with a qrType.
     */
    public QrData qrData;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public QrReadViewModel(SettingsRepository settingsRepository) {
        MutableStateFlow create;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        // Mask 7 starts with all three flags false.
        create = StateFlowKt.MutableStateFlow(new QrReadUiState(false, false, false, 7));
        this.mutableUiState = create;
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
    }
}
