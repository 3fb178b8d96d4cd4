/*
 * Immutable snapshot of the invited-users screen: the user list, a loading flag and an error flag.
 * All three fields are compared, hashed and printed.
 */
package app.booking.state2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserInvitedCorporateState {
    public final boolean loading;

    public final List userInvitedList;

    public final boolean error;

    public UserInvitedCorporateState(List userInvitedList, boolean loading, boolean error) {
        // A null list is rejected here, so pass an empty list when there are no users.
        Intrinsics.checkNotNullParameter(userInvitedList, "userInvitedList");
        this.loading = loading;
        this.userInvitedList = userInvitedList;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInvitedCorporateState)) return false;

        UserInvitedCorporateState that = (UserInvitedCorporateState) other;

        if (this.loading != that.loading) return false;
        // Lists are compared with their own equals, so two different list objects with equal
        // elements in the same order still give equal states.
        if (!Intrinsics.areEqual(this.userInvitedList, that.userInvitedList)) return false;
        return this.error == that.error;
    }

    /**
     * Example: loading false, an empty list (hash 1) and error false give (1 + 1237*31)*31 + 1237
     * = 1190025.
     */
    @Override
    public final int hashCode() {
        // ((hash(loading)*31 + listHash)*31) + hash(error).
        return Boolean.hashCode(this.error) + (this.userInvitedList.hashCode() + Boolean.hashCode(this.loading) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserInvitedCorporateState(loading=");
        sb.append(this.loading);
        sb.append(", userInvitedList=");
        sb.append(this.userInvitedList);
        sb.append(", error=");
        return sb.append(this.error).append(")").toString();
    }
}
