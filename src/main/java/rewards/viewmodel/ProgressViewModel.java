/*
 * Holds a settings repository and a rewards repository as public final fields. The constructor
 * checks both with Intrinsics.checkNotNullParameter, which throws on null, before either is
 * stored, so neither field is ever null.
 */
package rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import kotlin.jvm.internal.Intrinsics;

import rewards.repository.RewardsRepository;

public final class ProgressViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;

    public ProgressViewModel(SettingsRepository settingsRepository, RewardsRepository rewardsRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
    }
}
