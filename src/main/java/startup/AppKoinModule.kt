package startup

import android.app.Application
import app.localization.getLocalizedString
import app.network.api.LoginApi
import app.network2.DeferredCallAdapterFactory
import app.preferences.AccountsPreferences
import app.preferences.AppForegroundPreferences
import app.preferences.ConfigStore
import app.session2.LoginRepository
import main.MainViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.dsl.module
import preferences.ExerciseIntegrationPreferences
import preferences.NotificationStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Starts dependency injection for [application]: its context and the modules of the app.
 * [id] tells apart the places that create it.
 */
class AppKoinModule(val id: Int, val application: Application) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(startupModule)
    }
}

/**
 * The session, the login service and the screens of the start. Every call names its full address,
 * so the base URL only has to be valid.
 */
val startupModule = module {
    factory { ConfigStore(get()) }
    factory { NotificationStore(get()) }
    factory { AccountsPreferences(get()) }
    factory { AppForegroundPreferences(get()) }
    factory { ExerciseIntegrationPreferences(get()) }
    factory { OkHttpClient() }
    single {
        Retrofit.Builder()
            .baseUrl(getLocalizedString(get(), com.Zaltalin.TgApp.R.string.server_url))
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(DeferredCallAdapterFactory())
            .build()
    }
    factory<LoginApi> { get<Retrofit>().create(LoginApi::class.java) }
    factory { LoginRepository(get(), get(), get(), get(), get()) }
    viewModel { params -> LoginViewModel(params.get(), get(), get(), get()) }
    viewModel { MainViewModel() }
}
