package app.navigation.rewards;

import K1.i_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.D1_2;

import app.nav.args.NavArgsHelpers;
import zf.e_2;

/**
 * Navigation arguments with one optional string, where null means no specific destination was
 * asked for.
 */
public final class RewardsActivityArgs implements i_2 {

    public final String specificNavigation;

    public RewardsActivityArgs(String str) {
        this.specificNavigation = str;
    }

    public static final RewardsActivityArgs fromBundle(Bundle bundle) {
        // A missing key gives null; a present key also gives null when its stored value is null.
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
        return e_2.M(this.specificNavigation, ((RewardsActivityArgs) other).specificNavigation);
    }

    @Override
    public final int hashCode() {
        String str = this.specificNavigation;
        // A null field hashes to 0 so that two null arguments compare and hash alike.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return D1_2.o(new StringBuilder("RewardsActivityArgs(specificNavigation="), this.specificNavigation, ")");
    }
}
