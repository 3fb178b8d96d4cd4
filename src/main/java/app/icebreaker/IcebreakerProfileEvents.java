/*
 * Immutable status of the icebreaker profile screen: loading, an error pair, success and whether
 * saving is offered, with value equality over all four. The short constructor builds idle defaults
 * and lets the caller choose only loading.
 */
package app.icebreaker;



import kotlin.Pair;

import app.runtime.KotlinHelpers;

public final class IcebreakerProfileEvents {
    public final boolean loading;

    /**
     * Never null: the default is a Pair of FALSE and null, and equals and hashCode rely on that.
     */
    public final Pair error;

    public final boolean success;

    public final boolean activeSaveChanges;

    // Bit 1 of defaultsMask resets loading to false; the other values always take their defaults.
    public IcebreakerProfileEvents(boolean loading, int defaultsMask) {
        // Example: mask 15 gives loading false whatever is passed, while mask 14 keeps the passed
        // loading, as IcebreakerProfileViewModel does with true.
        this((defaultsMask & 1) != 0 ? false : loading, new Pair(Boolean.FALSE, null), false, false);
    }

    public IcebreakerProfileEvents(boolean loading, Pair error, boolean success, boolean activeSaveChanges) {
        KotlinHelpers.checkNotNullParameter(error, "error");

        this.loading = loading;
        this.error = error;
        this.success = success;
        this.activeSaveChanges = activeSaveChanges;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IcebreakerProfileEvents)) return false;
        IcebreakerProfileEvents that = (IcebreakerProfileEvents) other;
        if (loading != that.loading) return false;
        if (!KotlinHelpers.areEqual(error, that.error)) return false;
        if (success != that.success) return false;
        return activeSaveChanges == that.activeSaveChanges;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;

        // No null check is needed here because the constructor rejects a null error.
        result = (error.hashCode() + result) * 31;
        result = (Boolean.hashCode(success) + result) * 31;
        return Boolean.hashCode(activeSaveChanges) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("IcebreakerProfileEvents(loading=").append(loading).append(", error=").append(error).append(", success=").append(success).append(", activeSaveChanges=").append(activeSaveChanges).append(")").toString();
    }
}
