/*
 * ViewModel for the dynamic QR screen that keeps a QrDynamicRepository and exposes a read-only
 * StateFlow of QrAuthDynamicUiState backed by a mutable flow. Nothing is loaded at construction.
 */
package qr.viewmodel;

import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.coroutines3.QrDynamicRepository;

import kotlin.jvm.internal.Intrinsics;

public final class QrDynamicViewModel extends CustomAppViewModel {
    public final QrDynamicRepository qrDynamicRepository;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public QrDynamicViewModel(SettingsRepository settingsRepository, QrDynamicRepository qrDynamicRepository) {
        super(settingsRepository.customAppRepository);
        MutableStateFlow create;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(qrDynamicRepository, "qrDynamicRepository");
        this.qrDynamicRepository = qrDynamicRepository;
        // Mask 7 sets the start state to no image, not loading and no error.
        create = StateFlowKt.MutableStateFlow(new QrAuthDynamicUiState(null, false, false, 7));
        this.mutableUiState = create;
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
    }
}
