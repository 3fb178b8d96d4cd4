/*
 * Carries the settings and add-or-replace exercise repositories plus one SingleLiveEvent, addLive,
 * and has no methods beyond the constructor.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.repository.AddOrReplaceExerciseRepository;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

public final class AddOrReplaceViewModel extends ViewModel {

    public final SettingsRepository settingsRepo;
    public final AddOrReplaceExerciseRepository addOrReplaceRepo;
    public final SingleLiveEvent addLive;

    public AddOrReplaceViewModel(SettingsRepository settingsRepo,
                                 AddOrReplaceExerciseRepository addOrReplaceRepo) {
        // Each argument is checked with KotlinHelpers.checkNotNullParameter before it is stored,
        // settings first.
        KotlinHelpers.checkNotNullParameter(settingsRepo, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(addOrReplaceRepo, "addOrReplaceRepository");
        this.settingsRepo = settingsRepo;
        this.addOrReplaceRepo = addOrReplaceRepo;
        this.addLive = new SingleLiveEvent();
    }
}
