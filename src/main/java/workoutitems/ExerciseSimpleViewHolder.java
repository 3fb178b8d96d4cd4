/*
 * Binds a row for an exercise outside any circuit: its name as the label and, as the hint, the
 * summary that ExerciseDialogs builds from the exercise and the regional settings.
 */
package workoutitems;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExerciseItemBinding;
import app.training.callbacks.ExerciseCallbacks;
import app.training.ui.ExerciseDialogs;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;

/** A row of an exercise that is not in a circuit: its name and what it asks for. */
public final class ExerciseSimpleViewHolder extends RecyclerView.ViewHolder {
    public final ExerciseItemBinding binding;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final boolean disabled;
    public final int textColor;

    /**
     * The regional settings, disabled flag and text colour are fixed per holder and reused for
     * every exercise it binds.
     */
    public ExerciseSimpleViewHolder(ExerciseItemBinding binding, RegionalConfigurationDataSettings regionalConfig, boolean disabled, int textColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.regionalConfig = regionalConfig;
        this.disabled = disabled;
        this.textColor = textColor;
    }

    public final void bind(Exercise exercise, ExerciseCallbacks actions) {
        binding.infoBinding.labelView.setText(exercise.getExercise());
        // Uses the context of itemView, the root view passed to the superclass from
        // binding.getRoot().
        binding.infoBinding.hintView.setText(ExerciseDialogs.buildExerciseSummary(itemView.getContext(), exercise, regionalConfig));
    }
}
