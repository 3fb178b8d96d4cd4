/*
 * Holds the add-or-replace exercise repository and the settings repository, plus one
 * SingleLiveEvent stream, and has no logic beyond its constructor.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.repository.AddOrReplaceExerciseRepository;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

public final class AddExerciseViewModel extends ViewModel {

    public final AddOrReplaceExerciseRepository addOrReplaceExerciseRepo;
    public final SettingsRepository settingsRepo;
    public final SingleLiveEvent exercisesLive;

    public AddExerciseViewModel(SettingsRepository settingsRepo,
                                AddOrReplaceExerciseRepository addOrReplaceExerciseRepo) {
        // Both arguments pass through KotlinHelpers.checkNotNullParameter, with the parameter
        // names it reports, before any field is assigned.
        KotlinHelpers.checkNotNullParameter(addOrReplaceExerciseRepo, "addOrReplaceExerciseRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepo, "settingsRepository");
        this.addOrReplaceExerciseRepo = addOrReplaceExerciseRepo;
        this.settingsRepo = settingsRepo;
        this.exercisesLive = new SingleLiveEvent();
    }
}
