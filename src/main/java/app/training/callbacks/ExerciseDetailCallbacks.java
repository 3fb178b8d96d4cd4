package app.training.callbacks;

import com.zalnerix.common.entities.api.training.Exercise;

/**
 * Extends the basic exercise callbacks with actions on a shown exercise.
 */
public interface ExerciseDetailCallbacks extends ExerciseCallbacks {
    void showDeleteExercise(Exercise exercise);

    void showEditExercise(Exercise exercise);

    void showExerciseDetail(Exercise exercise);

    void showShareExercise(Exercise exercise);

    void hideExerciseDetail();
}
