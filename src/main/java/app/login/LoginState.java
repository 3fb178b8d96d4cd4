package app.login;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loading flag plus error pair. error is never null after construction.
 */
public final class LoginState {
    public final Pair error;
    public final boolean loading;

    // Each set bit of i3 makes the matching argument fall back to its default value.
    public LoginState(boolean z, Pair error, int i3) {
        z = (i3 & 1) != 0 ? false : z;
        // Bit 2 substitutes Pair(FALSE, null), so null error is allowed only with that bit set.
        error = (i3 & 2) != 0 ? new Pair(Boolean.FALSE, null) : error;
        Intrinsics.checkNotNullParameter(error, "error");
        this.loading = z;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) obj;
        if (this.loading != loginState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.error, loginState.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        return "AccionaLoginState(loading=" + this.loading + ", error=" + this.error + ")";
    }
}
