/*
 * Settings view model for the configure-later step, holding a flow of ConfigLaterEvent and the
 * icebreaker repository.
 */
package app.icebreaker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import icebreaker.IcebreakerRepository;

import app.session2.SettingsRepository;

public final class ConfigLaterViewModel extends BaseSettingsViewModel {
    public final MutableStateFlow configLaterState;

    public final IcebreakerRepository icebreakerRepository;

    public ConfigLaterViewModel(SettingsRepository settingsRepository, IcebreakerRepository icebreakerRepository) {
        super(settingsRepository);
        this.icebreakerRepository = icebreakerRepository;
        // Mask 7 starts the flow idle: not loading, no success and no error.
        this.configLaterState = StateFlowKt.MutableStateFlow(new ConfigLaterEvent(false, false, false, 7));
    }
}
