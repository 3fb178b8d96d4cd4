/*
 * Row holder for workout items. It keeps the inflated binding, the regional settings and a colour
 * int supplied by the adapter, and it returns the last two through WorkoutItemOwner.
 */
package app.workout.ui;

import bindings.WorkoutItemBinding;
import recycler.DietIntakeBinding;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

public final class ExerciseViewHolder extends DietIntakeBinding implements WorkoutItemOwner {
    public final WorkoutItemBinding binding;
    public final RegionalConfigurationDataSettings settings;
    /**
     * Despite its name, this holds the third constructor argument, which the adapter fills with
     * its viewMode rather than a row index.
     */
    public final int position;

    public ExerciseViewHolder(WorkoutItemBinding workoutItemBinding, RegionalConfigurationDataSettings regionalConfigurationDataSettings, int i) {
        // The base holder is given the binding's root view as the row's item view.
        super(workoutItemBinding.root);
        this.binding = workoutItemBinding;
        this.settings = regionalConfigurationDataSettings;
        this.position = i;
    }

    // The adapter's viewMode is the centre's primary colour, which the row is drawn in.
    @Override
    public int getColor() {
        return position;
    }

    @Override
    public RegionalConfigurationDataSettings getListener() {
        return settings;
    }
}
