/*
 * Immutable screen state for the centers list, holding the loading and error flags, the full and
 * filtered center lists, and the selected center, all compared by value.
 */
package login.state;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.CentersDataList;

import app.nav.args.NavArgsHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    public final CentersData cencterSelected;
    public final CentersDataList filterCenters;
    public final boolean loading;
    public final CentersDataList listCenters;
    public final boolean requestError;

    static {
        int stable = CentersDataList.$stable;
    }

    /**
     * Each set bit of defaultsMask replaces one argument with its default, ignoring what was
     * passed: 1 loading, 2 requestError, 4 listCenters, 8 filterCenters, 16 cencterSelected. For
     * mask 6, requestError becomes false and listCenters null, and the rest come from the
     * arguments; mask 0 keeps every argument.
     */
    public State(boolean loading, boolean requestError, CentersDataList listCenters, CentersDataList filterCenters, CentersData cencterSelected, int defaultsMask) {
        this.loading = (defaultsMask & 1) != 0 ? false : loading;
        this.requestError = (defaultsMask & 2) != 0 ? false : requestError;
        this.listCenters = (defaultsMask & 4) != 0 ? null : listCenters;
        this.filterCenters = (defaultsMask & 8) != 0 ? null : filterCenters;
        this.cencterSelected = (defaultsMask & 16) != 0 ? null : cencterSelected;
    }

    /**
     * Booleans are compared directly and the three nullable fields with null-safe areEqual; the
     * first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (this.loading != state.loading) {
            return false;
        }
        if (this.requestError != state.requestError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listCenters, state.listCenters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterCenters, state.filterCenters)) {
            return false;
        }
        if (Intrinsics.areEqual(this.cencterSelected, state.cencterSelected)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; the requestError step is
        // delegated to NavArgsHelpers.hashBoolean.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        int hashBoolean = NavArgsHelpers.hashBoolean(this.requestError, hashCode, 31);
        CentersDataList centersDataList = this.listCenters;
        // Each nullable field adds 0 when null, before the running total is multiplied by 31.
        int hashCode2 = (hashBoolean + (centersDataList == null ? 0 : centersDataList.hashCode())) * 31;
        CentersDataList centersDataList2 = this.filterCenters;
        int hashCode3 = (hashCode2 + (centersDataList2 == null ? 0 : centersDataList2.hashCode())) * 31;
        CentersData centersData = this.cencterSelected;
        return hashCode3 + (centersData != null ? centersData.hashCode() : 0);
    }

    public final String toString() {
        return "State(loading=" + this.loading + ", requestError=" + this.requestError + ", listCenters=" + this.listCenters
                + ", filterCenters=" + this.filterCenters + ", cencterSelected=" + this.cencterSelected + ")";
    }
}
