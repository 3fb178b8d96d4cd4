package rewards.api;

import Ff.Unit;

import com.zalnerix.common.entities.api.reward.history.RewardsHistory;
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailable;
import com.zalnerix.common.entities.api.reward.referrals.Referrals;
import com.zalnerix.common.entities.api.reward.requiredReward.RewardParams;
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings;

import dg.J_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface RewardsApi {

    /**
     * Response<Unit> exposes the HTTP status and headers and parses no body.
     */
    @POST
    J_2<Response<Unit>> postEvent(@Url String url);

    @GET
    J_2<RedeemAvailable> getRedeemAvailable(@Url String url);

    @PUT
    J_2<Response<Unit>> putRewardParams(@Url String url, @Body RewardParams body);

    // Rewards history
    @GET
    J_2<RewardsHistory> getRewardsHistory(@Url String url);

    @POST
    J_2<Response<Unit>> postAction(@Url String url);

    // Rewards referrals
    @GET
    J_2<Referrals> getReferrals(@Url String url);

    // Rewards settings
    @GET
    J_2<RewardsSettings> getRewardsSettings(@Url String url);
}
