/*
 * Binds the rewards repository, the home, rewards, progress, referral and history view models, the
 * wallet's Retrofit service and a wallet fetcher.
 */
package startup

import coroutines.WalletApi
import coroutines.WalletFetcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import rewards.repository.RewardsRepository
import rewards.viewmodel.HomeViewModel
import rewards.viewmodel.ProgressViewModel
import rewards.viewmodel.ReferralsViewModel
import rewards.viewmodel.RewardsHistoryViewModel
import rewards.viewmodel.RewardsViewModel

/** Rewards, shop and wallet: their repositories and view models. */
val rewardsModule = module {
    factory { RewardsRepository(get(), get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { RewardsViewModel(get(), get(), get()) }
    viewModel { ProgressViewModel(get(), get()) }
    viewModel { ReferralsViewModel(get()) }
    viewModel { RewardsHistoryViewModel(get()) }
    // WalletApi is a new Retrofit proxy on each resolution, and WalletFetcher below is likewise
    // rebuilt each time it is requested.
    factory<WalletApi> { get<Retrofit>().create(WalletApi::class.java) }
    factory { WalletFetcher(get(), get()) }
}
