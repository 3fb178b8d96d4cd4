package coroutines;

import com.zalnerix.common.entities.api.wallet.WalletData;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WalletApi {
	/**
	 * The member's wallet, at the complete url built by the caller.
	 */
	@GET Deferred<WalletData> getWallet(@Url String url);
}
