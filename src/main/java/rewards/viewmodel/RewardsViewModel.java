package rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.LoginRepository;
import app.session2.SettingsRepository;

import rewards.repository.RewardsRepository;

/**
 * Holds settings, rewards and login repositories; all three are given at construction and the
 * final fields are never reassigned.
 */
public final class RewardsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final LoginRepository loginRepository;

    public RewardsViewModel(SettingsRepository settingsRepository, RewardsRepository rewardsRepository, LoginRepository loginRepository) {
        super();
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(rewardsRepository, "rewardsRepository");
        zf.e_2.X(loginRepository, "loginRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.loginRepository = loginRepository;
    }
}
