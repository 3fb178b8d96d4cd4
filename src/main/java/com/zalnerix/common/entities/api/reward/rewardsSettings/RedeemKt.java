/*
 * Maps a rewards-settings redeem entry to RedeemViewData, copying its date, ids, description,
 * points and reward.
 */
package com.zalnerix.common.entities.api.reward.rewardsSettings;

import kotlin.text.StringsKt;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemKt {
    public static final RedeemViewData toRedeemViewData(Redeem redeem) {
        Intrinsics.checkNotNullParameter(redeem, "<this>");
        // Null or blank image URLs fall back to a fixed placeholder image address, which gives the
        // view a non-blank image string.
        return new RedeemViewData(redeem.getDate(), redeem.getIdRedeem(), redeem.getIdReward(), redeem.getDescription(), redeem.getPoints(), redeem.getReward(), (redeem.getImageReward().getUrl() == null || StringsKt.isBlank(redeem.getImageReward().getUrl())) ? "https://images.example/tasks/no-photo.jpg" : redeem.getImageReward().getUrl());
    }
}
