/*
 * Immutable flags for the progress of removing a history entry, loading, success and error, with
 * value equality. The constructor takes loading and error plus a bit mask, while success is never
 * taken from the caller and is always false.
 */
package app.weight;

import app.nav.args.NavArgsHelpers;

public final class WeighingRemoveStateEvent {

    public final boolean loading;
    public final boolean removeSuccess;
    public final boolean removeError;

    /**
     * Bit 1 of mask forces loading to false and bit 4 forces removeError to false, regardless of
     * the arguments, and bit 2 has no effect here. Example: (true, true, 5) gives all three flags
     * false, while (true, true, 0) keeps loading and removeError true.
     */
    public WeighingRemoveStateEvent(boolean loading, boolean removeError, int mask) {
        boolean removeSuccess = false;

        // Check bitwise AND with 0x1 (first bit - loading)
        if ((mask & 1) != 0) {
            loading = false;
        }

        // Check bitwise AND with 0x4 (third bit - removeError)
        if ((mask & 4) != 0) {
            removeError = false;
        }

        this.loading = loading;
        this.removeSuccess = removeSuccess;
        this.removeError = removeError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeighingRemoveStateEvent)) {
            return false;
        }

        WeighingRemoveStateEvent that = (WeighingRemoveStateEvent) other;

        if (this.loading != that.loading) {
            return false;
        }

        if (this.removeSuccess != that.removeSuccess) {
            return false;
        }

        if (this.removeError != that.removeError) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        boolean loadingHashable = this.loading;
        // Combines the three booleans with the 31 multiplier; the middle field goes through
        // NavArgsHelpers.hashBoolean with the running hash and 31, and the error flag's hash is
        // added last.
        int hash = Boolean.hashCode(loadingHashable);
        hash = hash * 31;

        boolean removeSuccessHashable = this.removeSuccess;
        int removeSuccessHash = NavArgsHelpers.hashBoolean(removeSuccessHashable, hash, 31);
        hash = removeSuccessHash;

        boolean removeErrorHashable = this.removeError;
        int removeErrorHash = Boolean.hashCode(removeErrorHashable);
        hash = hash + removeErrorHash;

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // toString uses the field names removeWeigingHistoryRegistrySuccess and
        // removeWeigingHistoryRegistryError rather than the Java field names.
        sb.append("StateEvent(loading=");
        sb.append(this.loading);
        sb.append(", removeWeigingHistoryRegistrySuccess=");
        sb.append(this.removeSuccess);
        sb.append(", removeWeigingHistoryRegistryError=");

        String result = sb.append(this.removeError).append(")").toString();
        return result;
    }
}
