/*
 * Holds the settings, rewards and login repositories as public final fields for callers to read.
 * The constructor checks each of the three with Intrinsics.checkNotNullParameter, which throws on
 * null, and stores them only after all three checks pass.
 */
package rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.LoginRepository;
import app.session2.SettingsRepository;

import kotlin.jvm.internal.Intrinsics;

import rewards.repository.RewardsRepository;

public final class RewardsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final LoginRepository loginRepository;

    public RewardsViewModel(SettingsRepository settingsRepository, RewardsRepository rewardsRepository, LoginRepository loginRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.loginRepository = loginRepository;
    }
}
