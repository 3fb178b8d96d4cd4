package app.training.callbacks;

import com.zalnerix.common.entities.api.training.Exercise;

/**
 * Extends ExerciseCallbacks with actions on a single exercise (delete, edit, detail, share) and a
 * separate call for the case where there is no exercise.
 */
public interface ExerciseDetailCallbacks extends ExerciseCallbacks {
    void showExerciseDelete(Exercise exercise);

    void showExerciseEdit(Exercise exercise);

    void showExerciseDetail(Exercise exercise);

    void showExerciseShare(Exercise exercise);

    void showExerciseEmpty();
}
