package app.training.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.Exercise;

import kotlin.jvm.internal.Intrinsics;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import app.repository.TrainingRepository;
import app.runtime.KotlinHelpers;

public final class TrainingViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final TrainingRepository trainingRepository;

    public final SingleLiveEvent trainingResult;
    public final SingleLiveEvent messageEvent;

    /**
     * Both repositories are checked before being stored.
     */
    public TrainingViewModel(SettingsRepository settingsRepository, TrainingRepository trainingRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        // Created and not kept
        new MutableLiveData();
        // Both events are created once here and the same instances are kept for the object's
        // lifetime.
        this.trainingResult = new SingleLiveEvent();
        this.messageEvent = new SingleLiveEvent();
    }

    /** Loads the detail of the exercise chosen into trainingResult, null when it can't be had. */
    public final void loadExercise(Exercise exerciseSelected) {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new LoadCalendarExercise(exerciseSelected, this).run(continuation), 3);
    }

    /** Takes the exercise out of the session; messageEvent tells whether it could not be. */
    public final void loadExerciseDelete(Exercise exercise) {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new ExerciseUpdateRoutine(exercise, this).run(continuation), 3);
    }

    /** Cancels the exercise, or takes it out when [cancel] is false; messageEvent tells whether it could not be. */
    public final void loadExerciseDelete(boolean cancel, Exercise exercise) {
        if (!cancel) {
            loadExerciseDelete(exercise);
            return;
        }
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new UpdateCalendarExerciseSet(this, exercise, exercise.getIdWorkoutHeader(), 3, exercise.getNumberWeek(), exercise.getNumberDay()).run(continuation), 3);
    }

}
