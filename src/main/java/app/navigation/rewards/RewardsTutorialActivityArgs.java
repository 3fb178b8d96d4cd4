/*
 * Carries the openBeforeRewards flag for the rewards tutorial screen, read from a Bundle with a
 * false default and compared by value.
 */
package app.navigation.rewards;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.nav.args.NavArgsHelpers;

public final class RewardsTutorialActivityArgs implements NavArgs {
    public final boolean openBeforeRewards;

    public RewardsTutorialActivityArgs(boolean z) {
        this.openBeforeRewards = z;
    }

    public static final RewardsTutorialActivityArgs fromBundle(Bundle bundle) {
        // An absent key means false; a present key is read with getBoolean.
        boolean z = NavArgsHelpers.containsArgument(bundle, "bundle", RewardsTutorialActivityArgs.class, "openBeforeRewards") ? bundle.getBoolean("openBeforeRewards")
                : false;
        return new RewardsTutorialActivityArgs(z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardsTutorialActivityArgs)) {
            return false;
        }
        return this.openBeforeRewards == ((RewardsTutorialActivityArgs) other).openBeforeRewards;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals on the
        // flag.
        return Boolean.hashCode(this.openBeforeRewards);
    }

    @Override
    public final String toString() {
        return "RewardsTutorialActivityArgs(openBeforeRewards=" + this.openBeforeRewards + ")";
    }
}
