package startup

import app.api.AvatarApi
import app.coroutines2.ChangeProfileAvatarRepository
import app.di8.ModuleRegistrar
import app.network.api.ChangePasswordApi
import app.network.api.LogoutApi
import app.network.api.PersonalDataApi
import app.network.api.SaveBase64Api
import app.peldeto.ProfileViewModel
import app.session2.DataDownloadPreferences
import app.session2.DataDownloadStorage
import login.state.ProfileAvatarViewModel
import network.api.DeleteApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import preferences.PreferenceStorage
import retrofit2.Retrofit
import sync.SyncManager

/**
 * The first commit's settings module (app.di8): the language, the scale's settings, the password, the data download,
 * the account's deletion, the notifications, the personal data, the permissions, the version and the logout, with
 * their screens' view models. Loaded before the other modules, whose push settings (the login's) override its own.
 */
@Suppress("UNCHECKED_CAST")
val settingsModules = listOf(
    ModuleRegistrar.coreModule, ModuleRegistrar.storageModule, ModuleRegistrar.repositoryModule, ModuleRegistrar.networkModule,
    ModuleRegistrar.cacheModule, ModuleRegistrar.trackingModule, ModuleRegistrar.loggingModule, ModuleRegistrar.notificationModule,
    ModuleRegistrar.appModule,
).map { module(moduleDeclaration = it as Module.() -> Unit) }

/** The settings: the services and stores that the first commit's settings module resolves, the profile photo and the profile tab. */
val profileAndSettingsModule = module {
    factory<LogoutApi> { get<Retrofit>().create(LogoutApi::class.java) }
    factory<DeleteApi> { get<Retrofit>().create(DeleteApi::class.java) }
    factory { DataDownloadStorage(get()) }
    factory { DataDownloadPreferences(get()) }
    factory<PersonalDataApi> { get<Retrofit>().create(PersonalDataApi::class.java) }
    factory<ChangePasswordApi> { get<Retrofit>().create(ChangePasswordApi::class.java) }
    factory { ChangeProfileAvatarRepository(get(), PreferenceStorage(get()), get<Retrofit>().create(AvatarApi::class.java), SyncManager(get(), get<Retrofit>().create(SaveBase64Api::class.java))) }
    viewModel { ProfileAvatarViewModel(get(), get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
}
