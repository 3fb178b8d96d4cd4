/*
 * Keeps a ResumeDataSource, a SettingsRepository and a state holder, rejecting a null argument
 * before storing anything.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import continuation.ResumeDataSource;
import app.runtime.KotlinHelpers;

public final class WorkoutResumeViewModel extends ViewModel {
    /**
     * Unlike the other view models here this is a plain MutableLiveData, which starts without a
     * value and keeps its latest value for each new observer.
     */
    public final androidx.lifecycle.MutableLiveData state;
    public final SettingsRepository settingsRepository;
    public final ResumeDataSource workoutResumeRepository;

    public WorkoutResumeViewModel(ResumeDataSource workoutResumeRepository,
                                  SettingsRepository settingsRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.workoutResumeRepository = workoutResumeRepository;
        this.settingsRepository = settingsRepository;
        this.state = new androidx.lifecycle.MutableLiveData();
    }
}
