/*
 * Immutable snapshot of the country code list and the chosen code, with value equality so that
 * identical snapshots compare equal.
 */
package login.state;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSeledtedState {
    public final List countryCodeList;
    public final CountryPhoneCode countryCodeSelected;

    /**
     * The list must be non-null; the selection may be null when nothing is chosen.
     */
    public CountryCodeSeledtedState(List countryCodeList, CountryPhoneCode countryCodeSelected) {
        Intrinsics.checkNotNullParameter(countryCodeList, "countryCodeList");
        this.countryCodeList = countryCodeList;
        this.countryCodeSelected = countryCodeSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryCodeSeledtedState)) {
            return false;
        }
        CountryCodeSeledtedState countryCodeSeledtedState = (CountryCodeSeledtedState) obj;
        // areEqual is null-safe, so two states with equal lists and a null selection are equal.
        if (!Intrinsics.areEqual(this.countryCodeList, countryCodeSeledtedState.countryCodeList)) {
            return false;
        }
        if (Intrinsics.areEqual(this.countryCodeSelected, countryCodeSeledtedState.countryCodeSelected)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The result is the list hash times 31 plus the selection's hash, with 0 for a null
        // selection. For example, a list hash of 5 and no selection give 155.
        int hashCode = this.countryCodeList.hashCode() * 31;
        CountryPhoneCode countryPhoneCode = this.countryCodeSelected;
        return hashCode + (countryPhoneCode == null ? 0 : countryPhoneCode.hashCode());
    }

    public final String toString() {
        return "CountryCodeSeledtedState(countryCodeList=" + this.countryCodeList + ", countryCodeSelected=" + this.countryCodeSelected + ')';
    }
}
