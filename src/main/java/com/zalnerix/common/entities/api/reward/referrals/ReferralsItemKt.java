/*
 * Maps a referral record to ReferralData, joining the guest's first and last name with a space and
 * choosing a ReferralType from the last action code.
 */
package com.zalnerix.common.entities.api.reward.referrals;

import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.ReferralType;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralsItemKt {
    public static final ReferralData toReferrals(ReferralsItem referralsItem) {
        ReferralType referralType;
        Intrinsics.checkNotNullParameter(referralsItem, "<this>");
        // A null name part is formatted as the text null.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{referralsItem.getGuestName(), referralsItem.getGuestLastName()}, 2));
        int lastAction = referralsItem.getLastAction();
        // Code 9 gives PROOF_REQUESTED, codes 8 and 19 both give DISCHARGE_CONFIRMED, and every
        // other code, 0 included, falls to PROOF_VALIDATED.
        if (lastAction == 9) {
            referralType = ReferralType.PROOF_REQUESTED;
        } else if (lastAction == 8) {
            referralType = ReferralType.DISCHARGE_CONFIRMED;
        } else if (lastAction == 19) {
            referralType = ReferralType.DISCHARGE_CONFIRMED;
        } else {
            referralType = ReferralType.PROOF_VALIDATED;
        }
        return new ReferralData(format, referralType, referralsItem.getQrCode(), referralsItem.getQrCodeLink());
    }
}
