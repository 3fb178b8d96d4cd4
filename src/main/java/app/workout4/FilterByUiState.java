/*
 * Immutable snapshot of the tag-filter screen: a loading flag, the tag list, optional fitness-goal
 * config, a selected-tags map, and whether the screen opened with a filter. A defaults mask lets
 * callers skip arguments, and equals, hashCode and toString cover all five fields.
 */
package app.workout4;

import com.zalnerix.common.entities.api.workout.tags.TagList;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;

import java.util.Map;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.Intrinsics;

public final class FilterByUiState {
    public final boolean loading;
    public final TagList data;
    public final FilterConfigData fitnessGoals;
    /**
     * Always a new, empty SnapshotStateMap per instance, so Compose can observe changes to the
     * selection.
     */
    public final Map selectedTags;
    public final boolean isInitWithFilter;

    public FilterByUiState(boolean loading, TagList data, FilterConfigData fitnessGoals, boolean isInitWithFilter, int defaults) {
        super();
        // Mask bits: 1 forces loading to false, 2 replaces data with a new TagList, and 4 sets
        // fitnessGoals to null. For example, mask 14 keeps the given loading, builds an empty
        // TagList and drops fitnessGoals. isInitWithFilter is taken as given.
        loading = (defaults & 1) != 0 ? false : loading;
        data = (defaults & 2) != 0 ? new TagList() : data;
        FilterConfigData fitnessGoalsUsed = (defaults & 4) != 0 ? null : fitnessGoals;
        SnapshotStateMap exerciseBankState = new SnapshotStateMap();

        // Checked after the defaults are applied, so a null data fails only when bit 2 is clear.
        Intrinsics.checkNotNullParameter(data, "data");

        this.loading = loading;
        this.data = data;
        this.fitnessGoals = fitnessGoalsUsed;
        this.selectedTags = exerciseBankState;
        this.isInitWithFilter = isInitWithFilter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterByUiState)) {
            return false;
        }
        FilterByUiState filterByUiState = (FilterByUiState) obj;
        if (this.loading != filterByUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.data,
                filterByUiState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.fitnessGoals,
                filterByUiState.fitnessGoals)) {
            return false;
        }
        // Compares map contents, so two fresh empty selections are equal.
        if (!Intrinsics.areEqual(
                this.selectedTags,
                filterByUiState.selectedTags)) {
            return false;
        }
        if (this.isInitWithFilter != filterByUiState.isInitWithFilter) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31; a null fitnessGoals
        // counts as 0.
        int hashCode = (this.data.hashCode() + (Boolean.hashCode(
                this.loading) * 31)) * 31;
        FilterConfigData filterConfigData = this.fitnessGoals;
        return Boolean.hashCode(this.isInitWithFilter) + (this.selectedTags.hashCode() + ((hashCode + (filterConfigData == null ? 0 : filterConfigData.hashCode())) * 31)) * 31;
    }

    @Override
    public String toString() {
        return "FilterByUiState(loading=" + this.loading + ", data=" + this.data + ", fitnessGoals=" + this.fitnessGoals + ", selectedTags=" + this.selectedTags + ", isInitWithFilter=" + this.isInitWithFilter + ")";
    }
}
