/*
 * Holds the home diet screen's state in a mutable flow and publishes it through a read-only
 * StateFlow; the two repositories are kept as fields.
 */
package app.diet.home;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.session2.DietRepository;
import app.session2.SettingsRepository;

public final class HomeDietViewModel extends ViewModel {
    public final DietRepository dietRepository;

    public final SettingsRepository settingsRepository;

    public final MutableStateFlow _selected;

    public final StateFlow state;

    public HomeDietViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        // Mask 31 sets all five bits, so the initial state is all false with null data, whatever
        // arguments are passed.
        this._selected = StateFlowKt.MutableStateFlow(new HomeDietUiState(false, false, null, false, false, 31));
        // asStateFlow gives observers a read-only view, so writes can only go through _selected.
        this.state = FlowKt.asStateFlow(_selected);
    }
}
