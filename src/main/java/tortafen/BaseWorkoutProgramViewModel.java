/*
 * Abstract base for workout-program view models. It holds the settings repository and that
 * repository's custom-app repository, and declares the reload, error-clearing and event-validation
 * hooks.
 */
package tortafen;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;

import customapp.CustomAppRepository;

import app.session2.SettingsRepository;

public abstract class BaseWorkoutProgramViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final CustomAppRepository customAppRepository;

    public abstract void reloadProgram();

    public BaseWorkoutProgramViewModel(SettingsRepository settingsRepository) {
        super();
        // Taken from the settings repository, so subclasses reach it without a separate
        // constructor argument.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract boolean canValidateEvent(WorkoutItemInProgram workoutItemInProgram);

    public abstract void clearErrors();
}
