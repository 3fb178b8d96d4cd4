/*
 * Holds Koin definition lambdas that build the two-factor repository and the view models from
 * instances resolved in the current scope. Each lambda is a Scope extension, so get() looks up
 * whatever is registered for the requested type. The view-model lambdas obtain TwoFactorRepository
 * through the repository definition, and the account lambda also takes an Account passed in by the
 * caller.
 */
package app.defaults

import android.content.Context
import app.auth.api.TorvirenApi
import app.auth.data.TwoFactorRepository
import app.torviren.AuthCodeViewModel
import app.torviren.DashboardViewModel
import app.torviren.Login2FAViewModel
import app.torviren.PlaceholderViewModel
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.login.Account
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.NotificationStore

object ViewModelFactories {

    /**
     * ViewModelModule registers this with factory, so each get<TwoFactorRepository>() below builds
     * a new repository.
     */
    val repositoryFactory: Scope.(ParametersHolder) -> TwoFactorRepository = {
        val context = get<Context>()
        val notificationStore = get<NotificationStore>()
        val torvirenApi = get<TorvirenApi>()

        TwoFactorRepository(
            context = context,
            notificationStore = notificationStore,
            torvirenApi = torvirenApi
        )
    }

    val dashboardViewModelFactory: Scope.(ParametersHolder) -> DashboardViewModel = {
        val repository = get<TwoFactorRepository>()

        DashboardViewModel(
            repository = repository
        )
    }

    val sessionViewModelFactory: Scope.(ParametersHolder) -> AuthCodeViewModel = {
        val settingsRepository = get<SettingsRepository>()
        val torviRenRepository = get<TwoFactorRepository>()

        AuthCodeViewModel(
            settingsRepository,
            torviRenRepository
        )
    }

    /**
     * The Account is destructured from the first value in ParametersHolder, so callers must supply
     * it when requesting this view model. Resolution fails if it is missing or of another type.
     */
    val accountViewModelFactory: Scope.(ParametersHolder) -> Login2FAViewModel = { (account: Account) ->
        val settingsRepository = get<SettingsRepository>()
        val torviRenRepository = get<TwoFactorRepository>()

        Login2FAViewModel(
            account,
            settingsRepository,
            torviRenRepository
        )
    }

    val emptyViewModelFactory: Scope.(ParametersHolder) -> PlaceholderViewModel = {
        val settingsRepository = get<SettingsRepository>()

        PlaceholderViewModel()
    }
}
