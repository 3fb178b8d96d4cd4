package startup

import app.home4.NotificationPushViewModel
import app.network.api.RegisterTokenApi
import app.network.api.SettingsApi
import app.network.notifications.NotificationsApi
import app.preferences.DeviceTokenPreference
import app.preferences.VersionPreferences
import app.prefs.CenterLocalPreferences
import app.session2.MembershipApi
import app.session2.RegisterTokenRepository
import app.session2.Repository
import app.session2.SettingsRepository
import customapp.CustomAppRepository
import daldalia.DaldaLiaRepository
import network.api2.CustomAppApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The home screen and its content (part 02): their view models and what they read. */
val part02Module = module {
    factory<SettingsApi> { get<Retrofit>().create(SettingsApi::class.java) }
    factory<CustomAppApi> { get<Retrofit>().create(CustomAppApi::class.java) }
    factory<RegisterTokenApi> { get<Retrofit>().create(RegisterTokenApi::class.java) }
    single { CustomAppRepository(get(), get()) }
    factory { SettingsRepository(get(), get(), get()) }
    factory { Repository(get()) }
    factory { MembershipApi(get()) }
    factory { CenterLocalPreferences(get()) }
    factory { DeviceTokenPreference(get()) }
    factory { VersionPreferences(get()) }
    factory { RegisterTokenRepository(get(), get(), get(), get()) }
    factory<NotificationsApi> { get<Retrofit>().create(NotificationsApi::class.java) }
    factory { DaldaLiaRepository(get(), get()) }
    viewModel { NotificationPushViewModel(get(), get(), get(), get(), get()) }
}
