package startup

import app.api.AvatarApi
import app.coroutines.CheckPropertyPermissionRepository
import app.coroutines2.ChangeProfileAvatarRepository
import app.coroutines.DeleteAccountRepository
import app.network.api.ChangePasswordApi
import app.network.api.LogoutApi
import app.network.api.PersonalDataApi
import app.network.api.SaveBase64Api
import app.peldeto.ProfileViewModel
import app.preferences.ConfigStore
import app.preferences.DeviceTokenPreference
import app.preferences.SelectedCenterPreferences
import app.session2.ChangeLanguageRepository
import app.session2.ChangePasswordRepository2
import app.session2.DataDownloadPreferences
import app.session2.DataDownloadSettingsRepositoryImpl
import app.session2.DataDownloadStorage
import app.session2.LogoutRepository
import app.session2.PersonalDataRepository
import app.settings.ChangeLanguageViewModel
import app.settings.ChangePasswordViewModel
import app.settings.DataDownloadSettingsViewModel
import app.settings.DeleteAccountViewModel
import app.settings.NotificationNoticesViewModel
import app.settings.PropertyPermissionViewModel
import app.settings.RegionalConfigurationViewModel
import app.settings.VersionCheckViewModel
import login.state.ProfileAvatarViewModel
import network.api.DeleteApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import preferences.PreferenceStorage
import retrofit2.Retrofit
import sync.SyncManager

/** The settings (part 13): logout, data download, account deletion, notifications, the assistant, personal data, the e-mail of the data access, the profile photo, the profile tab, the language and their screens' view models. */
val part13Module = module {
    factory<LogoutApi> { get<Retrofit>().create(LogoutApi::class.java) }
    factory<DeleteApi> { get<Retrofit>().create(DeleteApi::class.java) }
    factory { LogoutRepository(get(), get(), ConfigStore(get()), SelectedCenterPreferences(get()), get(), DeviceTokenPreference(get()), get()) }
    factory { DeleteAccountRepository(get(), get()) }
    factory { DataDownloadSettingsRepositoryImpl(get(), DataDownloadStorage(get()), DataDownloadPreferences(get())) }
    viewModel { VersionCheckViewModel(get(), get(), get(), get(), get()) }
    viewModel { DataDownloadSettingsViewModel(get(), get()) }
    viewModel { DeleteAccountViewModel(get(), get(), get()) }
    viewModel { NotificationNoticesViewModel(get(), get(), get(), get()) }
    factory { CheckPropertyPermissionRepository(get(), get(), get()) }
    viewModel { PropertyPermissionViewModel(get(), get()) }
    factory<PersonalDataApi> { get<Retrofit>().create(PersonalDataApi::class.java) }
    factory { PersonalDataRepository(get(), get(), PreferenceStorage(get()), ConfigStore(get())) }
    viewModel { RegionalConfigurationViewModel(get(), get(), get()) }
    factory { ChangePasswordRepository2(get(), get(), get<Retrofit>().create(ChangePasswordApi::class.java)) }
    viewModel { ChangePasswordViewModel(get(), get()) }
    factory { ChangeProfileAvatarRepository(get(), PreferenceStorage(get()), get<Retrofit>().create(AvatarApi::class.java), SyncManager(get(), get<Retrofit>().create(SaveBase64Api::class.java))) }
    viewModel { ProfileAvatarViewModel(get(), get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
    factory { ChangeLanguageRepository(get()) }
    viewModel { ChangeLanguageViewModel(get(), get(), get()) }
}
