package qr.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import flow.BookingEventChannel;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import intrinsics.Intrinsics;

/**
 * Holds the last parsed QrData and the reading-screen state.
 */
public final class QrReadViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public QrData qrData;
    public final BookingEventChannel mutableUiState;
    public final ReadOnlyStateFlow uiState;

    public QrReadViewModel(SettingsRepository settingsRepository) {
        BookingEventChannel create;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        super();
        this.settingsRepository = settingsRepository;
        // All three flags start false.
        create = StateFlows.create(new QrReadUiState(false, false, false, 7));
        this.mutableUiState = create;
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
    }
}
