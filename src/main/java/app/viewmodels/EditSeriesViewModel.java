package app.viewmodels;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.repository.EditSeriesRepository;
import app.repository.TrainingRepository;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

/**
 * Holds the repositories for editing a series, with one single-event stream for each editable
 * field.
 */
public final class EditSeriesViewModel extends ViewModel {

    public final SettingsRepository settingsRepo;
    public final TrainingRepository trainingRepo;
    public final EditSeriesRepository editSeriesRepo;

    public final SingleLiveEvent seriesLive;
    public final SingleLiveEvent repsLive;
    public final SingleLiveEvent weightLive;
    public final SingleLiveEvent restLive;
    public final SingleLiveEvent notesLive;

    /**
     * Starts false and is changed only from outside this class.
     */
    public boolean editing;

    public EditSeriesViewModel(SettingsRepository settingsRepo,
                               TrainingRepository trainingRepo,
                               EditSeriesRepository editSeriesRepo) {
        // A null repository fails here at construction instead of on first use.
        KotlinHelpers.checkNotNullParameter(settingsRepo, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(trainingRepo, "trainingRepository");
        KotlinHelpers.checkNotNullParameter(editSeriesRepo, "editSeriesRepository");
        this.settingsRepo = settingsRepo;
        this.trainingRepo = trainingRepo;
        this.editSeriesRepo = editSeriesRepo;
        this.seriesLive = new SingleLiveEvent();
        this.repsLive = new SingleLiveEvent();
        this.weightLive = new SingleLiveEvent();
        this.restLive = new SingleLiveEvent();
        this.notesLive = new SingleLiveEvent();
    }
}
