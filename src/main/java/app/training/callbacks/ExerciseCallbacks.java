/*
 * Callbacks a view implements to show one exercise, a loading state or an error.
 */
package app.training.callbacks;

import com.zalnerix.common.entities.api.training.Exercise;

public interface ExerciseCallbacks {
    void showExercise(Exercise exercise);

    void showLoading();

    void showError();
}
