package app.icebreaker;

import flow.BookingEventChannel;
import flow.StateFlowFactory;

import icebreaker.IcebreakerRepository;

import app.session2.SettingsRepository;

/**
 * Exposes the configure-later status, starting all false from mask 7.
 */
public final class ConfigLaterViewModel extends BaseSettingsViewModel {
    public final BookingEventChannel configLaterState;

    public final IcebreakerRepository icebreakerRepository;

    public ConfigLaterViewModel(SettingsRepository settingsRepository, IcebreakerRepository icebreakerRepository) {
        super(settingsRepository);
        this.icebreakerRepository = icebreakerRepository;
        this.configLaterState = StateFlowFactory.create(new ConfigLaterEvent(false, false, false, 7));
    }
}
