package app.training.calendar;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import repository.TrainingRepository;

public final class TrainingViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final TrainingRepository trainingRepository;

    public final SingleLiveEvent trainingResult;
    public final SingleLiveEvent messageEvent;

    /**
     * Both repositories are checked by zf.e_2.X before being stored.
     */
    public TrainingViewModel(SettingsRepository settingsRepository, TrainingRepository trainingRepository) {
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(trainingRepository, "trainingRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        // Created and not kept
        new androidx.lifecycle.D_2();
        // Both events are created once here and the same instances are kept for the object's
        // lifetime.
        this.trainingResult = new SingleLiveEvent();
        this.messageEvent = new SingleLiveEvent();
    }

}
