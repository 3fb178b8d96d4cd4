package qr.viewmodel;

import app.session2.SettingsRepository;

import flow.BookingEventChannel;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import repository.QrDynamicRepository;

import intrinsics.Intrinsics;

/**
 * View model for the dynamic QR, built from the settings repository's custom-app repository.
 */
public final class QrDynamicViewModel extends CustomAppViewModel {
    public final QrDynamicRepository qrDynamicRepository;
    public final BookingEventChannel mutableUiState;
    public final ReadOnlyStateFlow uiState;

    public QrDynamicViewModel(SettingsRepository settingsRepository, QrDynamicRepository qrDynamicRepository) {
        BookingEventChannel create;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(qrDynamicRepository, "qrDynamicRepository");
        super(settingsRepository.customAppRepository);
        this.qrDynamicRepository = qrDynamicRepository;
        // Mask 7 resets all three fields, so the state starts with no QR, not loading and no
        // error.
        create = StateFlows.create(new QrAuthDynamicUiState(null, false, false, 7));
        this.mutableUiState = create;
        // Callers only see the read-only view; updates go through mutableUiState.
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
    }
}
