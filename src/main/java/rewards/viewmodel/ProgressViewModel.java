package rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import rewards.repository.RewardsRepository;

/**
 * Holds the settings and rewards repositories, both given at construction; this class exposes no
 * state of its own.
 */
public final class ProgressViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;

    public ProgressViewModel(SettingsRepository settingsRepository, RewardsRepository rewardsRepository) {
        super();
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(rewardsRepository, "rewardsRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
    }
}
