/*
 * Immutable state for the super-serie screen: a loading flag, a WorkoutUiState, the super-serie's
 * exercise items and its title. The constructor's mask fills in defaults, and equals, hashCode and
 * toString span all four fields.
 */
package app.workout4;

import java.util.List;

import kotlin.collections.EmptyList;
import app.runtime.KotlinHelpers;
import workout.WorkoutUiState;

public final class SuperSerieUiState {
    public final boolean loading;
    /**
     * Always a fresh default WorkoutUiState; no constructor argument sets it.
     */
    public final WorkoutUiState basicDataWorkout;
    public final List superSerieItems;
    public final String superSerieTitle;

    public SuperSerieUiState(boolean loading, List superSerieItems, String superSerieTitle, int i) {
        // Mask bits: 1 forces loading to false, 4 uses an empty list, and 8 uses an empty title.
        // So mask 15 gives the blank idle state, 14 keeps the loading argument, and 3 keeps the
        // items and title.
        loading = (i & 1) != 0 ? false : loading;
        WorkoutUiState workoutUiState = new WorkoutUiState();
        List superSerieItemsDerefed = (i & 4) != 0 ? EmptyList.INSTANCE : superSerieItems;
        superSerieTitle = (i & 8) != 0 ? "" : superSerieTitle;

        // Checked after the defaults are applied, so null items or a null title fail only when
        // their bit is clear.
        KotlinHelpers.checkNotNullParameter(superSerieItemsDerefed, "superSerieItems");
        KotlinHelpers.checkNotNullParameter(superSerieTitle, "superSerieTitle");

        this.loading = loading;
        this.basicDataWorkout = workoutUiState;
        this.superSerieItems = superSerieItemsDerefed;
        this.superSerieTitle = superSerieTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperSerieUiState)) {
            return false;
        }
        SuperSerieUiState superSerieUiState = (SuperSerieUiState) obj;
        if (this.loading != superSerieUiState.loading) {
            return false;
        }
        // Equality also requires equal WorkoutUiState values, so it depends on that class's
        // equals.
        if (!KotlinHelpers.areEqual(
                this.basicDataWorkout,
                superSerieUiState.basicDataWorkout) ||
                !KotlinHelpers.areEqual(
                this.superSerieItems,
                superSerieUiState.superSerieItems) ||
                !KotlinHelpers.areEqual(
                this.superSerieTitle,
                superSerieUiState.superSerieTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31.
        return this.superSerieTitle.hashCode() +
                (this.superSerieItems.hashCode() + (this.basicDataWorkout.hashCode() + (Boolean.hashCode(
                                this.loading) * 31)) * 31) * 31;
    }

    @Override
    public String toString() {
        return "State(loading=" + this.loading + ", basicDataWorkout=" + this.basicDataWorkout + ", superSerieItems=" + this.superSerieItems + ", superSerieTitle=" + this.superSerieTitle + ")";
    }
}
