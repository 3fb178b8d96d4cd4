/*
 * Retrofit interface for the rewards calls. Every method takes a full address through @Url rather
 * than a relative path, so callers build each address themselves. Calls that return Response<Unit>
 * expose only the status and headers, while the others map the body onto entity types. The
 * Retrofit instance needs a call adapter that yields Deferred.
 */
package rewards.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.reward.history.RewardsHistory;
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailable;
import com.zalnerix.common.entities.api.reward.referrals.Referrals;
import com.zalnerix.common.entities.api.reward.requiredReward.RewardParams;
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface RewardsApi {

    @POST
    Deferred<Response<Unit>> postEvent(@Url String url);

    @GET
    Deferred<RedeemAvailable> getRedeemAvailable(@Url String url);

    @PUT
    Deferred<Response<Unit>> putRewardParams(@Url String url, @Body RewardParams body);

    // Rewards history
    @GET
    Deferred<RewardsHistory> getRewardsHistory(@Url String url);

    @POST
    Deferred<Response<Unit>> postAction(@Url String url);

    // Rewards referrals
    @GET
    Deferred<Referrals> getReferrals(@Url String url);

    // Rewards settings
    @GET
    Deferred<RewardsSettings> getRewardsSettings(@Url String url);
}
