/*
 * Builds an Account from a login item and its center, with the user fields taken from the item and
 * the center id, name and 2FA rule taken from the center.
 */
package com.zalnerix.common.entities.api.login;

import com.zalnerix.common.entities.api.CentersData;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAccountsItemKt {
    public static final Account toAccount(LoginAccountsItem loginAccountsItem, CentersData centersData) {
        Intrinsics.checkNotNullParameter(loginAccountsItem, "<this>");
        Intrinsics.checkNotNullParameter(centersData, "center");
        // The name joins first and last name with one space, and the account counts as default
        // only when both the item and the center flags are true.
        return new Account(loginAccountsItem.getIdUser(), String.format("%s %s", Arrays.copyOf(new Object[]{loginAccountsItem.getName(), loginAccountsItem.getLastname()}, 2)), loginAccountsItem.getPhotoURL(), loginAccountsItem.getToken(), centersData.getId(), centersData.getName(), centersData.isRequiredMember2FA(), loginAccountsItem.getCodeLanguage(), loginAccountsItem.isDefaultProfile() && centersData.isDefaultProfile(), loginAccountsItem.isEnabledTOTP2FA());
    }
}
