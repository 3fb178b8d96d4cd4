package startup

import app.auth.api.TorvirenApi
import app.auth.data.TwoFactorRepository
import app.login.PostLoginViewModel
import app.network.api.SettingsApi
import app.session2.CentersRepository
import app.session2.SettingsRepository
import app.torviren.Login2FAViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The login's services, repositories and screens (part 01), until part 14's modules bind them. */
val part01Module = module {
    factory<SettingsApi> { get<Retrofit>().create(SettingsApi::class.java) }
    factory<TorvirenApi> { get<Retrofit>().create(TorvirenApi::class.java) }
    factory { SettingsRepository(get(), get()) }
    factory { CentersRepository(get(), get()) }
    factory { TwoFactorRepository(get(), get(), get()) }
    viewModel { PostLoginViewModel(get(), get(), get(), get()) }
    viewModel { params -> Login2FAViewModel(params.get(), get(), get()) }
}
