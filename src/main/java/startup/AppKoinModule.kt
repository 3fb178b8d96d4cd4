package startup

import android.app.Application
import android.content.Context
import app.config2.obsaLinModule
import app.config3.ConfigHolder
import app.config4.SharedConfig
import app.config8.ConfigHolder as ApiModuleHolder
import app.config8.OfflineCacheInterceptor
import app.di.program.ViewModelModule
import app.defaults.ViewModelModule as TwoFactorModule
import app.di5.AppModule as PushModule
import app.dispatch.DefaultDispatcherHolder
import app.dispatch.IoDispatcherHolder
import app.dispatch.MainDispatcherHolder
import app.localization.getLocalizedString
import app.network.api.LoginApi
import app.network2.AuthHeaderInterceptor
import app.network2.DeferredCallAdapterFactory
import app.preferences.AccountsPreferences
import app.preferences.AppForegroundPreferences
import app.preferences.ConfigStore
import app.preferences.SelectedCenterPreferences
import app.session2.LoginRepository
import okhttp3.Cache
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
        // the first commit's module of Retrofit APIs goes first: the start's client and Retrofit, and the other modules' bindings, override its own
        koinApplication.modules(ApiModuleHolder.module)
        koinApplication.modules(settingsModules)
        koinApplication.modules(startupModule, loginModule, bookingModule, trainingModule, workoutModule, selfAssignedModule, homeModule,
            DefaultDispatcherHolder.defaults, IoDispatcherHolder.defaults, MainDispatcherHolder.defaults, ViewModelModule, healthTestModule, weighingModule,
            dietModule, TwoFactorModule, SharedConfig.config, biometricAccessModule, obsaLinModule, profileAndSettingsModule, chatModule, ConfigHolder.MODULE, rewardsModule, preferencesModule,
            module(moduleDeclaration = PushModule.instance))
    }
}

/**
 * The session, the login service and the screens of the start. Every request carries the session
 * headers and goes through the offline cache the launch screen clears; every call names its full
 * address, so the base URL only has to be valid.
 */
val startupModule = module {
    factory { ConfigStore(get()) }
    factory { NotificationStore(get()) }
    factory { AccountsPreferences(get()) }
    factory { AppForegroundPreferences(get()) }
    factory { ExerciseIntegrationPreferences(get()) }
    factory { SelectedCenterPreferences(get()) }
    factory {
        val context: Context = get()
        OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, 5L * 1024 * 1024))
            .addInterceptor(AuthHeaderInterceptor(get(), get()))
            .addInterceptor(OfflineCacheInterceptor(context))
            .build()
    }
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
    viewModel { params -> LoginViewModel(params.get(), get(), get(), get(), get(), get()) }
}
