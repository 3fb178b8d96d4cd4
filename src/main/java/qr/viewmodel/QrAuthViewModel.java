package qr.viewmodel;

import app.session2.SettingsRepository;

import flow.BookingEventChannel;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import repository.QrAccessControlRepository;

import intrinsics.Intrinsics;

import scope.ScopeUtils;

/**
 * Auth view model for a scanned QR; it starts its work as soon as it is built.
 */
public final class QrAuthViewModel extends CustomAppAuthViewModel {
    public final QrData qrData;
    public final QrAccessControlRepository qrAccessControlRepository;
    public final BookingEventChannel mutableUiState;
    public final ReadOnlyStateFlow uiState;

    public QrAuthViewModel(QrData qrData, SettingsRepository settingsRepository, QrAccessControlRepository qrAccessControlRepository) {
        BookingEventChannel create;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(qrAccessControlRepository, "qrAccessControlRepository");
        super(settingsRepository.customAppRepository);
        // qrData is not null-checked here, unlike the two repositories.
        this.qrData = qrData;
        this.qrAccessControlRepository = qrAccessControlRepository;
        // All flags start false, before the launched coroutine can update them.
        create = StateFlows.create(new QrUiState(false, false, false, 7));
        this.mutableUiState = create;
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
        // The last argument, 3, leaves both the context and the start mode at their defaults; the
        // job is tied to viewModelScope, so it is cancelled when the model is cleared.
        Intrinsics.launch(ScopeUtils.viewModelScope(this), null, null, new ChatViewModel(this, null), 3);
    }
}
