/*
 * Immutable value of three flags for the biometric management screen. Equality, hashing and text
 * are built from all three flags, so a state flow holding it treats two states with the same flags
 * as one value.
 */
package app.booking.state2;

import app.nav.args.NavArgsHelpers;

public final class BiometricManagementState {
    public final boolean loading;

    public final boolean isActivePermission;

    public final boolean initData;

    public BiometricManagementState(boolean loading, boolean isActivePermission, boolean initData) {
        this.loading = loading;
        this.isActivePermission = isActivePermission;
        this.initData = initData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiometricManagementState)) return false;

        BiometricManagementState that = (BiometricManagementState) other;

        if (this.loading != that.loading) return false;
        if (this.isActivePermission != that.isActivePermission) return false;
        return this.initData == that.initData;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. The result is passed with
        // multiplier 31 to NavArgsHelpers.hashBoolean for isActivePermission, and initData is
        // added last without a further multiply.
        int result = Boolean.hashCode(this.loading) * 31;
        result = NavArgsHelpers.hashBoolean(this.isActivePermission, result, 31);
        return result + Boolean.hashCode(this.initData);
    }

    @Override
    public final String toString() {
        // The printed label is BiometricDataManagmentState, not the class name, so log searches
        // must use this text.
        StringBuilder sb = new StringBuilder("BiometricDataManagmentState(loading=");
        sb.append(this.loading);
        sb.append(", isActivePermission=");
        sb.append(this.isActivePermission);
        sb.append(", initData=");
        return sb.append(this.initData).append(")").toString();
    }
}
