/*
 * Converts a sign-up center into CentersData, copying the id, name, address, public token,
 * default-profile flag and 2FA requirement one to one.
 */
package com.zalnerix.common.entities.api.register;

import com.zalnerix.common.entities.api.CentersData;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpCenterKt {
    public static final CentersData toCenterData(SignUpCenter signUpCenter) {
        Intrinsics.checkNotNullParameter(signUpCenter, "<this>");
        return new CentersData(signUpCenter.getId(), signUpCenter.getName(), signUpCenter.getAddress(), signUpCenter.getPublicToken(), signUpCenter.isDefaultProfile(), signUpCenter.isRequiredMember2FA());
    }
}
