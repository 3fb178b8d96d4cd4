/*
 * Supplies the construction lambdas that appModule registers: each runs in a Koin scope, resolves
 * its constructor arguments with get and returns the built object. Stores at the bottom take only
 * a Context, repositories add API clients, stores and sometimes other repositories, and view
 * models take repositories. Because most are registered as factories, resolving one view model
 * builds a fresh chain of repositories and stores beneath it, and of the definitions here only
 * CustomAppRepository is shared. Several lambdas return a subclass, so the object is found only
 * under the declared base type.
 */
package app.state

import access.VerifyAccessState
import android.content.Context
import app.network.api.CentersApi
import app.network.api.LoginApi
import app.network.api.LopdApi
import app.network.api.PasswordApi
import app.network.api.SettingsApi
import api.SyncApi
import app.common.SingleLiveEvent
import content.ContentViewModel
import content.FilterViewModel
import customapp.CustomAppRepository
import app.network.RegisterApi
import org.koin.core.definition.Definition
import preferences.ConfigStore
import preferences.LinkNavigator
import preferences.NetworkStore
import preferences.NotificationStore
import preferences.PreferenceStorage
import preferences.SelectedCenterPreferences
import preferences.TokenStore
import network.api2.CustomAppApi
import app.session2.AcceptLopdRepository
import app.session2.CentersRepository
import app.session2.ChangePasswordRepository
import app.session2.LoginRepository
import app.session2.LogoutRepository
import app.session2.PushSettingsRepository
import app.session2.SettingsRepository
import app.session2.SyncRepository
import app.signup.SignUpRepository
import app.auth.viewmodel.AbstractSettingsViewModel
import app.auth.viewmodel.AccountLoginViewModel
import app.auth.viewmodel.AccountViewModel
import app.auth.viewmodel.ChangePasswordViewModel
import app.auth.viewmodel.CountryPickerViewModel
import app.auth.viewmodel.CustomTermsViewModel
import app.auth.viewmodel.LoginViewModel
import app.auth.viewmodel.PlaceholderViewModel
import viewmodel.SettingsViewModel
import app.auth.viewmodel.SignUpCentersViewModel
import app.auth.viewmodel.SignUpViewModel
import app.auth.viewmodel.TermsViewModel

/**
 * Each of these stores is built from the Context alone, and as a factory every injection point
 * gets its own wrapper object.
 */
val preferenceStorageDefinition: Definition<PreferenceStorage> = {
    PreferenceStorage(get<Context>())
}

val selectedCenterPreferencesDefinition: Definition<SelectedCenterPreferences> = {
    SelectedCenterPreferences(get<Context>())
}

val tokenStoreDefinition: Definition<TokenStore> = {
    TokenStore(get<Context>())
}

val linkNavigatorDefinition: Definition<LinkNavigator> = {
    LinkNavigator(get<Context>())
}

val networkStoreDefinition: Definition<NetworkStore> = {
    NetworkStore(get<Context>())
}

/**
 * get throws when a type cannot be resolved, so this view model is built only if Context and all
 * three repositories resolve. The CentersRepository resolved here builds its own LoginRepository
 * and SettingsRepository, separate from the ones passed beside it.
 */
val accountLoginViewModelDefinition: Definition<AccountLoginViewModel> = {
    AccountLoginViewModel(
        get<Context>(),
        get<LoginRepository>(),
        get<SettingsRepository>(),
        get<CentersRepository>()
    )
}

// The resolved dependencies are not handed to the view model.
val placeholderViewModelDefinition: Definition<PlaceholderViewModel> = {
    get<Context>()
    get<SettingsRepository>()
    get<SyncRepository>()
    val viewModel = PlaceholderViewModel()
    SingleLiveEvent<Any>()
    SingleLiveEvent<Any>()
    SingleLiveEvent<Any>()
    viewModel
}

val changePasswordViewModelDefinition: Definition<ChangePasswordViewModel> = {
    ChangePasswordViewModel(
        get<ChangePasswordRepository>(),
        get<CentersRepository>(),
        get<SettingsRepository>()
    )
}

val signUpViewModelDefinition: Definition<SignUpViewModel> = {
    SignUpViewModel(get<SettingsRepository>(), get<SignUpRepository>())
}

/**
 * The declared type is AbstractSettingsViewModel, so callers must request that type; a lookup for
 * SettingsViewModel does not match this definition.
 */
val settingsViewModelDefinition: Definition<AbstractSettingsViewModel> = {
    SettingsViewModel(
        get<LoginRepository>(),
        get<CentersRepository>(),
        get<LogoutRepository>(),
        get<SignUpRepository>(),
        get<SettingsRepository>()
    )
}

/**
 * Registered with single, so every SettingsRepository built anywhere receives this same instance.
 */
val customAppRepositoryDefinition: Definition<CustomAppRepository> = {
    CustomAppRepository(get<Context>(), get<CustomAppApi>())
}

val signUpCentersViewModelDefinition: Definition<SignUpCentersViewModel> = {
    SignUpCentersViewModel(
        get<CentersRepository>(),
        get<SettingsRepository>(),
        get<SignUpRepository>()
    )
}

val accountViewModelDefinition: Definition<AccountViewModel> = {
    AccountViewModel(get<SettingsRepository>())
}

/**
 * Dependencies are resolved first and then passed in the constructor's order, centers before login
 * and settings, which differs from the order the other view models use.
 */
val loginViewModelDefinition: Definition<LoginViewModel> = {
    val loginRepository = get<LoginRepository>()
    val settingsRepository = get<SettingsRepository>()
    val centersRepository = get<CentersRepository>()
    LoginViewModel(centersRepository, loginRepository, settingsRepository)
}

val countryPickerViewModelDefinition: Definition<CountryPickerViewModel> = {
    CountryPickerViewModel(get<SettingsRepository>())
}

/**
 * Returns a FilterViewModel but is registered as ContentViewModel, so injection sites must ask for
 * ContentViewModel.
 */
val contentViewModelDefinition: Definition<ContentViewModel> = {
    FilterViewModel(get<SettingsRepository>(), get<SyncRepository>())
}

/**
 * appModule registers this through viewModel, which accepts only ViewModel subtypes, so it is
 * bound to its owner's lifetime.
 */
val verifyAccessStateDefinition: Definition<VerifyAccessState> = {
    VerifyAccessState(get<SettingsRepository>())
}

/**
 * Built as TermsViewModel and exposed only as CustomTermsViewModel. Besides settings and centers
 * it needs AcceptLopdRepository and PushSettingsRepository.
 */
val customTermsViewModelDefinition: Definition<CustomTermsViewModel> = {
    TermsViewModel(
        get<SettingsRepository>(),
        get<CentersRepository>(),
        get<AcceptLopdRepository>(),
        get<PushSettingsRepository>()
    )
}

val loginRepositoryDefinition: Definition<LoginRepository> = {
    LoginRepository(
        get<Context>(),
        get<LoginApi>(),
        get<LinkNavigator>(),
        get<ConfigStore>(),
        get<NetworkStore>()
    )
}

val settingsRepositoryDefinition: Definition<SettingsRepository> = {
    SettingsRepository(
        get<Context>(),
        get<SettingsApi>(),
        get<ConfigStore>(),
        get<PreferenceStorage>(),
        get<NotificationStore>(),
        get<CustomAppRepository>()
    )
}

/**
 * Sits above LoginRepository and SettingsRepository, and because both are factories each
 * CentersRepository gets its own copies, with that SettingsRepository pulling in the shared
 * CustomAppRepository. Example: one AccountLoginViewModel yields two LoginRepository objects and
 * two SettingsRepository objects.
 */
val centersRepositoryDefinition: Definition<CentersRepository> = {
    CentersRepository(
        get<Context>(),
        get<CentersApi>(),
        get<ConfigStore>(),
        get<SelectedCenterPreferences>(),
        get<LoginRepository>(),
        get<SettingsRepository>()
    )
}

val syncRepositoryDefinition: Definition<SyncRepository> = {
    SyncRepository(get<Context>(), get<SyncApi>())
}

/**
 * Like CentersRepository, this reads SelectedCenterPreferences, but each gets a separate wrapper
 * because that store is a factory.
 */
val changePasswordRepositoryDefinition: Definition<ChangePasswordRepository> = {
    ChangePasswordRepository(
        get<Context>(),
        get<PasswordApi>(),
        get<ConfigStore>(),
        get<SelectedCenterPreferences>()
    )
}

val acceptLopdRepositoryDefinition: Definition<AcceptLopdRepository> = {
    AcceptLopdRepository(get<Context>(), get<LopdApi>())
}

val signUpRepositoryDefinition: Definition<SignUpRepository> = {
    SignUpRepository(get<Context>(), get<RegisterApi>())
}

val configStoreDefinition: Definition<ConfigStore> = {
    ConfigStore(get<Context>())
}
