/*
 * Wraps the required RedeemViewData navigation argument for the reward-requested screen.
 * fromBundle rejects, in this order, a missing key with IllegalArgumentException, a type that is
 * neither Parcelable nor Serializable with UnsupportedOperationException, and a stored null with
 * IllegalArgumentException. Only then is the instance built.
 */
package app.navigation.rewards;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import java.io.Serializable;

import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsRequestedActivityArgs implements NavArgs {

    /**
     * Non-null when built by fromBundle; hashCode calls its hashCode directly and would throw on
     * null.
     */
    public final RedeemViewData rewardRequestedNavKey;

    static {
        int i = RedeemViewData.$stable;
    }

    public RewardsRequestedActivityArgs(RedeemViewData rewardRequestedNavKey) {
        this.rewardRequestedNavKey = rewardRequestedNavKey;
    }

    public static final RewardsRequestedActivityArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelpers.containsArgument(bundle, "bundle", RewardsRequestedActivityArgs.class, "rewardRequestedNavKey")) {
            throw new IllegalArgumentException("Required argument \"rewardRequestedNavKey\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(RedeemViewData.class)
                && !Serializable.class.isAssignableFrom(RedeemViewData.class)) {
            throw new UnsupportedOperationException(RedeemViewData.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The raw value is cast, so a different object type stored under this key throws
        // ClassCastException.
        RedeemViewData data = (RedeemViewData) bundle.get("rewardRequestedNavKey");
        if (data == null) {
            throw new IllegalArgumentException("Argument \"rewardRequestedNavKey\" is marked as non-null but was passed a null value.");
        }
        return new RewardsRequestedActivityArgs(data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardsRequestedActivityArgs)) {
            return false;
        }
        // Intrinsics.areEqual delegates to RedeemViewData.equals after its null checks, so
        // equality follows that class.
        return Intrinsics.areEqual(this.rewardRequestedNavKey, ((RewardsRequestedActivityArgs) other).rewardRequestedNavKey);
    }

    @Override
    public final int hashCode() {
        return this.rewardRequestedNavKey.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardsRequestedActivityArgs(rewardRequestedNavKey=" + this.rewardRequestedNavKey + ")";
    }
}
