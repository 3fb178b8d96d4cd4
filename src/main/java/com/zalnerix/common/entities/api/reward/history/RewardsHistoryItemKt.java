/*
 * Maps a reward history record to the RewardHistory view model, adding whether its points were
 * earned.
 */
package com.zalnerix.common.entities.api.reward.history;

import com.zalnerix.common.entities.uimodel.rewards.RewardHistory;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsHistoryItemKt {
    public static final RewardHistory toRewardHistory(RewardsHistoryItem rewardsHistoryItem) {
        Intrinsics.checkNotNullParameter(rewardsHistoryItem, "<this>");
        boolean isEarned = true;
        // Only type codes 0, 1 and 2 mark points as earned; any other code, negative ones
        // included, gives false.
        if (!(rewardsHistoryItem.getType() == 0 || rewardsHistoryItem.getType() == 1 || rewardsHistoryItem.getType() == 2)) {
            isEarned = false;
        }
        return new RewardHistory(rewardsHistoryItem.getReason(), rewardsHistoryItem.getDateAction(), rewardsHistoryItem.getPoints(), rewardsHistoryItem.getObservation(), rewardsHistoryItem.getStaffAction(), isEarned);
    }
}
