/*
 * Maps a redeemable reward item to RewardRedeemProduct for display, copying its id, name, points,
 * units and description.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable;

import kotlin.text.StringsKt;

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemAvailableItemKt {
    public static final RewardRedeemProduct toRewardRedeemProduct(RedeemAvailableItem redeemAvailableItem) {
        Intrinsics.checkNotNullParameter(redeemAvailableItem, "<this>");
        // A null, empty or whitespace-only image URL is replaced by a fixed placeholder image
        // address, so the image field is never null or blank.
        return new RewardRedeemProduct(redeemAvailableItem.getId(), redeemAvailableItem.getName(), redeemAvailableItem.getPointsRequired(), redeemAvailableItem.getAmoutOfUnits(), redeemAvailableItem.getDescription(), (redeemAvailableItem.getImageReward().getUrl() == null || StringsKt.isBlank(redeemAvailableItem.getImageReward().getUrl())) ? "https://images.example/tasks/no-photo.jpg" : redeemAvailableItem.getImageReward().getUrl());
    }
}
