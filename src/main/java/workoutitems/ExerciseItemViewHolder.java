/*
 * Binds a circuit exercise row. The exercise's name and a summary go into the nested exercise
 * item. ExerciseDialogs builds that summary from the exercise and the regional settings. The
 * session label is visible only when the row is the circuit's INIT position and is gone for NORMAL
 * and END.
 */
package workoutitems;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExerciseItemBinding;
import app.binding3.DiaryBinding;
import app.training.callbacks.ExerciseCallbacks;
import app.training.ui.ExerciseDialogs;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

/** A row of an exercise in a circuit; the circuit's first row says that a circuit starts. */
public final class ExerciseItemViewHolder extends RecyclerView.ViewHolder {
    public final DiaryBinding binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean disabled;
    public final int textColor;

    public ExerciseItemViewHolder(DiaryBinding binding, RegionalConfigurationDataSettings regionalConfig, boolean disabled, int textColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.regionalConfig = regionalConfig;
        this.disabled = disabled;
        this.textColor = textColor;
    }

    public final void bind(Exercise exercise, ExerciseCallbacks actions, CircuitPosition circuitPosition) {
        // The binding's content is cast to ExerciseItemBinding, so bind throws a
        // ClassCastException if it holds any other binding.
        ExerciseItemBinding content = (ExerciseItemBinding) binding.content;
        content.infoBinding.labelView.setText(exercise.getExercise());
        // The summary is built with the row view's context and the regional settings given at
        // construction.
        content.infoBinding.hintView.setText(ExerciseDialogs.buildExerciseSummary(itemView.getContext(), exercise, regionalConfig));
        ((TextView) binding.sessionLabel).setVisibility(circuitPosition == CircuitPosition.INIT ? View.VISIBLE : View.GONE);
    }
}
