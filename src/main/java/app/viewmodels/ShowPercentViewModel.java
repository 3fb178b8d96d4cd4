/*
 * Keeps a preference store along with the settings and training repositories. It loads training
 * sessions in a viewModelScope coroutine through LoadTrainingSessionsKt and exposes the result
 * stream as read-only LiveData.
 */
package app.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.sessions.SessionResume;

import app.common.SingleLiveEvent;
import app.preferences.PreferenceStore;
import app.repository.TrainingRepository;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

public final class ShowPercentViewModel extends ViewModel {

    public final PreferenceStore showPercentPrefs;
    public final SettingsRepository settingsRepo;
    public final TrainingRepository trainingRepo;
    public final SingleLiveEvent resultLive;
    public SessionResume sessionResume;

    public ShowPercentViewModel(PreferenceStore showPercentPrefs,
                                SettingsRepository settingsRepo,
                                TrainingRepository trainingRepo) {
        // Each of the three arguments is checked before any field is set.
        KotlinHelpers.checkNotNullParameter(showPercentPrefs, "controlShowPercentPreferences");
        KotlinHelpers.checkNotNullParameter(settingsRepo, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(trainingRepo, "trainingRepository");
        this.showPercentPrefs = showPercentPrefs;
        this.settingsRepo = settingsRepo;
        this.trainingRepo = trainingRepo;
        this.resultLive = new SingleLiveEvent();
    }

    /**
     * Returns resultLive typed as LiveData, so callers using it cannot post values.
     */
    public final LiveData resultLive() {
        return resultLive;
    }

    /** Loads the sessions of the member's routine into resultLive. */
    public final void applyExerciseListBlock() {
        // Only launches the coroutine and returns. This view model is passed to
        // loadTrainingSessions along with the continuation.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> LoadTrainingSessionsKt.loadTrainingSessions(this, continuation), 3);
    }
}
