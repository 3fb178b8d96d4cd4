/*
 * Immutable UI state made of a loading flag and a referral list, with equality and hashing over
 * both fields.
 */
package rewards.viewmodel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsUiState {
    public final boolean loading;
    public final List referrals;

    /**
     * Set bits in defaultsMask override the arguments: bit 1 forces loading to false, and bit 2
     * swaps in an empty list. The null check runs afterwards, so a null list passes only with bit
     * 2 set. Mask 3 yields (false, empty) whatever was passed.
     */
    public ReferralsUiState(boolean loading, List referrals, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        if ((defaultsMask & 2) != 0) {
            referrals = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        this.loading = loading;
        this.referrals = referrals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferralsUiState)) {
            return false;
        }
        ReferralsUiState other = (ReferralsUiState) o;
        boolean loading = other.loading;
        if (this.loading != loading) {
            return false;
        }
        if (!Intrinsics.areEqual(referrals, other.referrals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(loading) * 31;
        return referrals.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + loading + ", referrals=" + referrals + ")";
    }
}
