/*
 * Holds the creation lambdas that AppModule registers, each taking the resolving Scope and the
 * caller's ParametersHolder. Most lambdas pull constructor dependencies from the scope, so each
 * dependency type must already be defined there or resolution fails.
 */
package app.di11

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.session2.CentersRepository
import app.settings2.FitnessMediaHelper
import app.settings2.DeviceRegistrar
import app.storage.ConfigStore
import app.storage.PreferenceStorage
import app.health.HealthGraphicsPermissionApi
import app.peldeto.FitSyncViewModel
import app.peldeto.ProfileViewModel
import app.peldeto.FragmentViewModel
import app.coroutines2.ChangeProfileAvatarRepository
import continuation.CurrentWeightRepository
import app.api.AvatarApi
import app.activity.SyncManager
import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactories {

    val permissionFactory: (Scope, ParametersHolder) -> FitnessMediaHelper = { scope, _ ->
        scope.get<Context>()
        val healthGraphicsPermissionApi = scope.get<HealthGraphicsPermissionApi>()
        scope.get<ConfigStore>()
        Intrinsics.checkNotNullParameter(healthGraphicsPermissionApi, "healthGraphicsPermissionApi")
        FitnessMediaHelper()
    }

    val viewModelFactory: (Scope, ParametersHolder) -> ChangeProfileAvatarRepository = { scope, _ ->
        ChangeProfileAvatarRepository(
            scope.get<Context>(),
            scope.get<PreferenceStorage>(),
            scope.get<AvatarApi>(),
            scope.get<SyncManager>()
        )
    }

    /**
     * Settings and login are resolved before centers, but the constructor takes centers, login,
     * settings, in that order.
     */
    val sessionFactory: (Scope, ParametersHolder) -> ProfileViewModel = { scope, _ ->
        val settingsRepository = scope.get<SettingsRepository>()
        val loginRepository = scope.get<LoginRepository>()
        ProfileViewModel(
            scope.get<CentersRepository>(),
            loginRepository,
            settingsRepository
        )
    }

    /**
     * Each get resolves from the same scope in argument order: context, weight repository,
     * registrar, settings.
     */
    val contextFactory: (Scope, ParametersHolder) -> FitSyncViewModel = { scope, _ ->
        FitSyncViewModel(
            scope.get<Context>(),
            scope.get<CurrentWeightRepository>(),
            scope.get<DeviceRegistrar>(),
            scope.get<SettingsRepository>()
        )
    }

    /**
     * Uses no scope lookups; the caller must supply a FragmentActivity as the first parameter when
     * resolving FragmentViewModel.
     */
    val destructuringFactory: (Scope, ParametersHolder) -> FragmentViewModel = { scope, parameters ->
        FragmentViewModel(
            parameters.elementAt(0, FragmentActivity::class)
        )
    }
}
