/*
 * Immutable snapshot of the sign-up form screen. It holds the form data, per-field error flags,
 * the chosen phone country code and its list, an overall validity flag, a generic error pair and a
 * loading flag. Equality and hashing cover all ten fields, so a StateFlow holding it emits only
 * when one of them changes.
 */
package app.login;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.Pair;
import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SignUpState {
    /**
     * Nullable: the constructor does not check it, and hashCode treats null as 0.
     */
    public final CountryPhoneCode countryCodeSelected;
    /**
     * Compared with List.equals, so two different list objects with equal elements in the same
     * order count as equal.
     */
    public final List countryCodeList;
    public final boolean errorEmail;
    public final boolean errorEmailCorporate;
    public final boolean errorPassword;
    public final boolean errorRepeatPassword;
    public final Pair errorGeneric;
    public final boolean isValidData;
    public final boolean loading;
    public final SignUpForm signUpData;

    /**
     * By position, z sets errorEmail, z2 errorEmailCorporate, z3 errorPassword, z5
     * errorRepeatPassword, z6 isValidData and z10 loading. The flags sit in two runs on either
     * side of countryPhoneCode and countryCodeList, so swapping arguments at a call site silently
     * swaps their meanings.
     */
    public SignUpState(SignUpForm signUpData, boolean z, boolean z2, boolean z3, boolean z5, CountryPhoneCode countryPhoneCode, List countryCodeList, boolean z6, Pair errorGeneric, boolean z10) {
        // Only signUpData, countryCodeList and errorGeneric are null-checked, and a null in any of
        // them throws before a field is set.
        Intrinsics.checkNotNullParameter(signUpData, "signUpData");
        Intrinsics.checkNotNullParameter(countryCodeList, "countryCodeList");
        Intrinsics.checkNotNullParameter(errorGeneric, "errorGeneric");
        this.signUpData = signUpData;
        this.errorEmail = z;
        this.errorEmailCorporate = z2;
        this.errorPassword = z3;
        this.errorRepeatPassword = z5;
        this.countryCodeSelected = countryPhoneCode;
        this.countryCodeList = countryCodeList;
        this.isValidData = z6;
        this.errorGeneric = errorGeneric;
        this.loading = z10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpState)) {
            return false;
        }
        SignUpState signUpState = (SignUpState) obj;
        if (!Intrinsics.areEqual(this.signUpData, signUpState.signUpData)) {
            return false;
        }
        if (this.errorEmail != signUpState.errorEmail) {
            return false;
        }
        if (this.errorEmailCorporate != signUpState.errorEmailCorporate) {
            return false;
        }
        if (this.errorPassword != signUpState.errorPassword) {
            return false;
        }
        if (this.errorRepeatPassword != signUpState.errorRepeatPassword) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two states with no selected country
        // code still match here.
        if (!Intrinsics.areEqual(this.countryCodeSelected, signUpState.countryCodeSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCodeList, signUpState.countryCodeList)) {
            return false;
        }
        if (this.isValidData != signUpState.isValidData) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorGeneric, signUpState.errorGeneric)) {
            return false;
        }
        return this.loading == signUpState.loading;
    }

    @Override
    public final int hashCode() {
        // Folds in signUpData and the four per-field error flags, in the same order that equals
        // checks them.
        int hashBoolean = NavArgsHelpers.hashBoolean(this.errorRepeatPassword, NavArgsHelpers.hashBoolean(this.errorPassword, NavArgsHelpers.hashBoolean(this.errorEmailCorporate, NavArgsHelpers.hashBoolean(this.errorEmail, this.signUpData.hashCode() * 31, 31), 31), 31), 31);
        CountryPhoneCode countryPhoneCode = this.countryCodeSelected;
        // Then adds the selected code's hash (0 when null), countryCodeList, isValidData,
        // errorGeneric and finally loading, multiplying by 31 between steps.
        return Boolean.hashCode(this.loading) + ((this.errorGeneric.hashCode() + NavArgsHelpers.hashBoolean(this.isValidData, (this.countryCodeList.hashCode() + (hashBoolean + (countryPhoneCode == null ? 0 : countryPhoneCode.hashCode())) * 31) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccionaSignUpState(signUpData=");
        sb.append(this.signUpData);
        sb.append(", errorEmail=");
        sb.append(this.errorEmail);
        sb.append(", errorEmailCorporate=");
        sb.append(this.errorEmailCorporate);
        sb.append(", errorPassword=");
        sb.append(this.errorPassword);
        sb.append(", errorRepeatPassword=");
        sb.append(this.errorRepeatPassword);
        sb.append(", countryCodeSelected=");
        sb.append(this.countryCodeSelected);
        sb.append(", countryCodeList=");
        sb.append(this.countryCodeList);
        sb.append(", isValidData=");
        sb.append(this.isValidData);
        sb.append(", errorGeneric=");
        sb.append(this.errorGeneric);
        sb.append(", loading=");
        return sb.append(this.loading).append(")").toString();
    }
}
