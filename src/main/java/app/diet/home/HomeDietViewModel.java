package app.diet.home;

import androidx.lifecycle.ViewModel;

import flow.BookingEventChannel;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

import app.session2.DietRepository;
import app.session2.SettingsRepository;

/**
 * Holds the diet home state; only the read-only wrapper should be exposed to observers.
 */
public final class HomeDietViewModel extends ViewModel {
    public final DietRepository dietRepository;

    public final SettingsRepository settingsRepository;

    public final BookingEventChannel _selected;

    public final ReadOnlyStateFlow state;

    public HomeDietViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        // Mask 31 sets every field to its default, so the first emitted state is not loading and
        // has no data.
        this._selected = StateFlowFactory.create(new HomeDietUiState(false, false, null, false, false, 31));
        this.state = new ReadOnlyStateFlow(_selected);
    }
}
