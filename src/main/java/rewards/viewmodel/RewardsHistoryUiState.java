/*
 * Immutable UI state that pairs a loading flag with a list of reward histories; equals, hashCode
 * and toString all cover both fields.
 */
package rewards.viewmodel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsHistoryUiState {
    public final boolean loading;
    public final List rewardHistories;

    /**
     * defaultsMask picks defaults: bit 1 sets loading to false and bit 2 sets the list to empty.
     * Both happen before the null check on the list.
     */
    public RewardsHistoryUiState(boolean loading, List rewardHistories, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        if ((defaultsMask & 2) != 0) {
            rewardHistories = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(rewardHistories, "rewardHistories");
        this.loading = loading;
        this.rewardHistories = rewardHistories;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardsHistoryUiState)) {
            return false;
        }
        RewardsHistoryUiState other = (RewardsHistoryUiState) o;
        boolean loading = other.loading;
        if (this.loading != loading) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardHistories, other.rewardHistories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: loading false and an empty list give 1237 * 31 + 1 = 38348.
        int hash = Boolean.hashCode(loading) * 31;
        return rewardHistories.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + loading + ", rewardHistories=" + rewardHistories + ")";
    }
}
