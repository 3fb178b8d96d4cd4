/*
 * Immutable snapshot of the verification-code screen: the digit slots, whether they form a
 * complete code, a verification error flag and a loading flag. Instances are compared and hashed
 * by value.
 */
package app.login;

import kotlin.collections.CollectionsKt;
import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VerifyCodeState {
    public final List<String> digits;
    public final boolean codeValid;
    public final boolean errorVerification;
    public final boolean loading;

    // Each set bit of i3 makes the matching argument fall back to its default value.
    public VerifyCodeState(int i3, ArrayList list, boolean z, boolean z2, boolean z3) {
        // The parameter is typed ArrayList but held as a List, so the emptyList default can take
        // its place.
        List list1 = list;
        if ((i3 & 1) != 0) {
            list1 = CollectionsKt.emptyList();
        }
        // The null check runs after the default is applied, so a null list is accepted only when
        // bit 1 is set. Example: mask 15 = 1 + 2 + 4 + 8 turns the null that VerifyCodeViewModel
        // passes into an empty list with every flag false.
        Intrinsics.checkNotNullParameter(list1, "digits");
        this.digits = list1;
        this.codeValid = (i3 & 2) != 0 ? false : z;
        this.errorVerification = (i3 & 4) != 0 ? false : z2;
        this.loading = (i3 & 8) != 0 ? false : z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeState)) {
            return false;
        }
        VerifyCodeState verifyCodeState = (VerifyCodeState) obj;
        // Lists are compared element by element, so two states built from separate copies of the
        // same slots are equal.
        if (!Intrinsics.areEqual(this.digits, verifyCodeState.digits)) {
            return false;
        }
        if (this.codeValid != verifyCodeState.codeValid) {
            return false;
        }
        if (this.errorVerification != verifyCodeState.errorVerification) {
            return false;
        }
        return this.loading == verifyCodeState.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading) + NavArgsHelpers.hashBoolean(this.errorVerification, NavArgsHelpers.hashBoolean(this.codeValid, this.digits.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccionaVerifyCodeState(digits=");
        sb.append(this.digits);
        sb.append(", codeValid=");
        sb.append(this.codeValid);
        sb.append(", errorVerification=");
        sb.append(this.errorVerification);
        sb.append(", loading=");
        return sb.append(this.loading).append(")").toString();
    }
}
