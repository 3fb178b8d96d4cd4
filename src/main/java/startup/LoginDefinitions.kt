/*
 * Registers the login flow's Retrofit services, the sign-up, password and push-settings
 * repositories, and the login and sign-up screens' view models. The services come from the
 * container's Retrofit. Everything else resolves its constructor arguments by type, with one
 * exception: the push-settings repository's preference store is built inline from a named
 * shared-preferences file.
 */
package startup

import accountselector.AccountSelectorViewModel
import app.auth.api.TorvirenApi
import android.content.Context
import app.auth.viewmodel.ChangePasswordViewModel
import app.auth.viewmodel.CustomTermsViewModel
import app.auth.viewmodel.AccountViewModel
import app.auth.viewmodel.CountryPickerViewModel
import app.auth.viewmodel.SignUpCentersViewModel
import app.auth.viewmodel.SignUpViewModel
import app.network.RegisterApi
import app.signup.SignUpRepository
import app.login.ForgottenPasswordViewModel
import app.login.PostLoginViewModel
import app.network.api.PasswordApi
import app.network.api.PushApi
import app.prefs.PreferenceStorage
import app.network.api.ResetPasswordApi
import app.session2.ChangePasswordRepository
import app.session2.ResetDataAccessRepository
import app.session2.PushSettingsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import twofactor.VerifyAccess2faViewModel

/** The login's services, repositories and screens, until the first commit's own Koin modules bind them. */
val loginModule = module {
    factory<TorvirenApi> { get<Retrofit>().create(TorvirenApi::class.java) }
    factory<PasswordApi> { get<Retrofit>().create(PasswordApi::class.java) }
    factory<ResetPasswordApi> { get<Retrofit>().create(ResetPasswordApi::class.java) }
    factory<PushApi> { get<Retrofit>().create(PushApi::class.java) }
    factory<RegisterApi> { get<Retrofit>().create(RegisterApi::class.java) }
    factory { SignUpRepository(get(), get()) }
    // The push settings' storage is the settings' key "isActiveNotifications"; this overrides the settings module's (app.di8).
    factory {
        // MODE_PRIVATE keeps the file readable only by this app. The same name returns the same
        // preferences within the process, so each new repository sees the value an earlier one
        // wrote.
        val settings = get<Context>().getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
        PushSettingsRepository(get(), get(), PreferenceStorage(settings, "isActiveNotifications"), get())
    }
    factory { ResetDataAccessRepository(get(), get()) }
    factory { ChangePasswordRepository(get(), get(), get(), get()) }
    // Declared with factory, not viewModel: each resolution makes a new object that no
    // ViewModelStore keeps, so on its own it does not survive a configuration change.
    factory { ChangePasswordViewModel(get(), get(), get()) }
    viewModel { PostLoginViewModel(get(), get(), get(), get()) }
    viewModel { AccountSelectorViewModel(get(), get(), get(), get()) }
    viewModel { ForgottenPasswordViewModel(get()) }
    viewModel { CustomTermsViewModel(get(), get(), get(), get()) }
    viewModel { VerifyAccess2faViewModel(get()) }
    viewModel { SignUpCentersViewModel(get(), get(), get()) }
    viewModel { SignUpViewModel(get(), get()) }
    viewModel { AccountViewModel(get()) }
    viewModel { CountryPickerViewModel(get()) }
}
