/*
 * Immutable snapshot of the profile screen: loading and error flags, the last weight reading, the
 * profile tab customization and the fit data. It is compared and hashed by value, so a StateFlow
 * holding it does not emit a new state that equals the current one.
 */
package app.peldeto;

import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.AppFitData;

import app.nav.args.NavArgsHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileState {
    public final boolean errorRequest;
    public final boolean loading;
    public final CurrentWeightData lastWeightData;
    public final ProfileTabCustomization tabProfile;
    public final AppFitData googleAppFitData;

    public ProfileState(boolean loading, boolean errorRequest, CurrentWeightData currentWeightData, ProfileTabCustomization profileTabCustomization, AppFitData appFitData) {
        this.loading = loading;
        this.errorRequest = errorRequest;
        this.lastWeightData = currentWeightData;
        this.tabProfile = profileTabCustomization;
        this.googleAppFitData = appFitData;
    }

    /**
     * Bit 1 of mask picks the default for loading. With 31 the bit is set, and loading becomes
     * false whatever value is passed. With 30 the bit is clear, and the passed value is kept.
     * Every other field always takes false or null.
     */
    public ProfileState(boolean loading, int mask) {
        this((mask & 1) != 0 ? false : loading, false, null, null, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileState)) {
            return false;
        }
        ProfileState profileState = (ProfileState) other;
        if (this.loading != profileState.loading) {
            return false;
        }
        if (this.errorRequest != profileState.errorRequest) {
            return false;
        }
        // Nullable fields are compared through areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.lastWeightData, profileState.lastWeightData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabProfile, profileState.tabProfile)) {
            return false;
        }
        return Intrinsics.areEqual(this.googleAppFitData, profileState.googleAppFitData);
    }

    public final int hashCode() {
        // Each field is folded into a running total multiplied by 31, and a null field adds 0, so
        // states that are equal by equals hash alike.
        int flagsHash = NavArgsHelpers.hashBoolean(this.errorRequest, Boolean.hashCode(this.loading) * 31, 31);
        CurrentWeightData currentWeightData = this.lastWeightData;
        int weightHash = (flagsHash + (currentWeightData == null ? 0 : currentWeightData.hashCode())) * 31;
        ProfileTabCustomization profileTabCustomization = this.tabProfile;
        int tabHash = (weightHash + (profileTabCustomization == null ? 0 : profileTabCustomization.hashCode())) * 31;
        AppFitData appFitData = this.googleAppFitData;
        return tabHash + (appFitData != null ? appFitData.hashCode() : 0);
    }

    public final String toString() {
        // The output starts with "State(" rather than with the class name.
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", errorRequest=");
        sb.append(this.errorRequest);
        sb.append(", lastWeightData=");
        sb.append(this.lastWeightData);
        sb.append(", tabProfile=");
        sb.append(this.tabProfile);
        sb.append(", googleAppFitData=");
        sb.append(this.googleAppFitData);
        sb.append(")");
        return sb.toString();
    }
}
