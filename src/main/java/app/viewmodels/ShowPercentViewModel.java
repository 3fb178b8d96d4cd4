package app.viewmodels;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.training.sessions.SessionResume;

import app.common.SingleLiveEvent;
import app.preferences.PreferenceStore;
import app.repository.TrainingRepository;
import app.runtime.KotlinRuntime;
import app.session2.SettingsRepository;

/**
 * Holds the dependencies for the show-percent screen; resultLive emits single events and
 * sessionResume stays null until something assigns it.
 */
public final class ShowPercentViewModel extends ViewModel {

    public final PreferenceStore showPercentPrefs;
    public final SettingsRepository settingsRepo;
    public final TrainingRepository trainingRepo;
    public final SingleLiveEvent resultLive;
    public SessionResume sessionResume;

    public ShowPercentViewModel(PreferenceStore showPercentPrefs,
                                SettingsRepository settingsRepo,
                                TrainingRepository trainingRepo) {
        // The second argument is the parameter name reported if the check fails; a null argument
        // throws at construction.
        KotlinRuntime.checkNotNullParameter(showPercentPrefs, "controlShowPercentPreferences");
        KotlinRuntime.checkNotNullParameter(settingsRepo, "settingsRepository");
        KotlinRuntime.checkNotNullParameter(trainingRepo, "trainingRepository");
        this.showPercentPrefs = showPercentPrefs;
        this.settingsRepo = settingsRepo;
        this.trainingRepo = trainingRepo;
        this.resultLive = new SingleLiveEvent();
    }
}
