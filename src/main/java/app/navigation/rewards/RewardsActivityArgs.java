/*
 * Carries an optional specificNavigation string for the rewards screen, read from a Bundle by
 * fromBundle, with value-based equals, hashCode and toString.
 */
package app.navigation.rewards;

import androidx.navigation.NavArgs;

import android.os.Bundle;


import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsActivityArgs implements NavArgs {

    public final String specificNavigation;

    public RewardsActivityArgs(String str) {
        this.specificNavigation = str;
    }

    public static final RewardsActivityArgs fromBundle(Bundle bundle) {
        // A missing key yields null rather than an exception, since this argument is optional.
        String str = NavArgsHelpers.containsArgument(bundle, "bundle", RewardsActivityArgs.class, "specificNavigation") ? bundle.getString("specificNavigation")
                : null;
        return new RewardsActivityArgs(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardsActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.specificNavigation, ((RewardsActivityArgs) other).specificNavigation);
    }

    @Override
    public final int hashCode() {
        String str = this.specificNavigation;
        // Null hashes to 0, so two null-valued instances, which areEqual treats as equal, also
        // share a hash.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardsActivityArgs(specificNavigation=" + this.specificNavigation + ")";
    }
}
