/*
 * ViewModel for the QR access-control step. It keeps the scanned QrData and the access-control
 * repository and exposes a read-only StateFlow over a mutable QrUiState flow. As soon as it is
 * built, it starts ProcessAccessControl in viewModelScope. ResetQrAuthStateJob writes the same
 * mutable flow to clear it.
 */
package qr.viewmodel;

import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.coroutines3.AccessControlRepository;
import app.runtime.KotlinHelpers;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;


public final class QrAuthViewModel extends CustomAppAuthViewModel {
    public final QrData qrData;
    public final AccessControlRepository qrAccessControlRepository;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public QrAuthViewModel(QrData qrData, SettingsRepository settingsRepository, AccessControlRepository qrAccessControlRepository) {
        super(settingsRepository.customAppRepository);
        MutableStateFlow create;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(qrAccessControlRepository, "qrAccessControlRepository");
        this.qrData = qrData;
        this.qrAccessControlRepository = qrAccessControlRepository;
        // Mask 7 starts with loading, successRequest and showError all false.
        create = StateFlowKt.MutableStateFlow(new QrUiState(false, false, false, 7));
        this.mutableUiState = create;
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        // Running in viewModelScope ties this work to the ViewModel, so it is cancelled when the
        // ViewModel is cleared.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new ProcessAccessControl(this).process(continuation), 3);
    }
}
