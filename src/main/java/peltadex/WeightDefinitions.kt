/*
 * Provides one factory lambda for each injectable type in the weight feature. Each lambda takes an
 * ActionUseCase, which it uses to look up its dependencies by type with get, and a FactoryParams
 * holding arguments from the caller. WeightModule pairs each lambda with the class it builds, so
 * one lambda's product becomes another's dependency: WeightMeasurementSender, ManualWeightSender,
 * the WeightSender registered as SendMeasurementsRepository, and HealthTestRepository are all
 * requested again by the view model factories below. Only weightEntryDefinition and
 * weightListDefinition read FactoryParams, and the rest ignore it. All lambdas return Any, so the
 * type a product is looked up by comes from the registration.
 */
package peltadex

import android.content.Context
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import continuation.CurrentWeightRepository
import app.viewmodels2.EmptyViewModel
import app.suspend.machine.HealthTestRepository
import app.network.api.HealthTestApi
import java.util.ArrayList
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import app.common.SingleLiveEvent
import app.weight2.SendMeasurementsRepository
import app.weight2.WeightSender
import parameters.FactoryParams
import preferences.ConfigStore
import preferences.PreferenceStore
import preferences.SelectedCenterPreferences
import preferences.TokenStore
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.settings2.BasculeConfigBuilder
import app.settings2.DeviceRegistrar
import app.settings2.ManualWeightSender
import app.settings2.WeightMeasurementSender
import scopes.ActionUseCase
import health.weight.api.WeightApi
import weightcache.WeightCache
import app.weight.BasculeConnectionViewModel
import app.weight.BasculeViewModel
import app.weight.BasculeWeightViewModel
import app.weight.CurrentWeightViewModel
import app.weight.ManualWeightViewModel
import app.weight.PlaceholderViewModel
import app.weight.WeightDataProViewModel
import app.weight.WeightDetailViewModel
import app.weight.WeightListViewModel

/**
 * The three scope lookups still run on every call, before construction, even though EmptyViewModel
 * is built with no arguments.
 */
val plainDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    // The resolved dependencies and the objects below are not handed to the view model
    val context = scope.get<Context>()
    val tokenStore = scope.get<TokenStore>()
    val deviceRegistrar = scope.get<DeviceRegistrar>()
    val viewModel = EmptyViewModel()
    Stack<Any>()
    ArrayList<Any>()
    AtomicBoolean(false)
    AtomicBoolean(false)
    AtomicBoolean(false)
    viewModel
}
/**
 * Builds ManualWeightViewModel, whose ManualWeightSender is the product of weightDetailDefinition
 * through its ManualWeightSender registration in WeightModule.
 */
val weightHistoryDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val settingsRepository = scope.get<SettingsRepository>()
    val manualWeightSender = scope.get<ManualWeightSender>()
    ManualWeightViewModel(settingsRepository, manualWeightSender)
}
/**
 * Builds BasculeViewModel from a BasculeConfigBuilder alone, and it is the one factory that
 * WeightModule registers through register with a DefinitionRegistrar instead of addDefinition.
 */
val weightSummaryDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val basculeConfigBuilder = scope.get<BasculeConfigBuilder>()
    BasculeViewModel(basculeConfigBuilder)
}
/**
 * The caller must pass a WeightDataPro as factory parameter 0. The SendMeasurementsRepository
 * resolved here is the WeightSender that weightStoreDefinition builds.
 */
val weightEntryDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, params ->
    val data = params.get<WeightDataPro>(0)
    val settingsRepository = scope.get<SettingsRepository>()
    val sendMeasurementsRepository = scope.get<SendMeasurementsRepository>()
    WeightDataProViewModel(data, settingsRepository, sendMeasurementsRepository)
}
/**
 * Builds CurrentWeightViewModel from SettingsRepository and CurrentWeightRepository, neither of
 * which any factory in this file builds.
 */
val weightChartDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val settingsRepository = scope.get<SettingsRepository>()
    val currentWeightRepository = scope.get<CurrentWeightRepository>()
    CurrentWeightViewModel(settingsRepository, currentWeightRepository)
}
/**
 * Combines the WeightSender from weightStoreDefinition and the HealthTestRepository from
 * weightPlanDefinition into a BasculeWeightViewModel.
 */
val weightSyncDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val settingsRepository = scope.get<SettingsRepository>()
    val sendMeasurementsRepository = scope.get<SendMeasurementsRepository>()
    val healthTestRepository = scope.get<HealthTestRepository>()
    BasculeWeightViewModel(settingsRepository, sendMeasurementsRepository, healthTestRepository)
}
/**
 * Builds the WeightMeasurementSender that weightProfileDefinition requests, using named arguments
 * so the four dependencies are matched by name rather than by constructor position.
 */
val weightRepositoryDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val context = scope.get<Context>()
    val weightApi = scope.get<WeightApi>()
    val configStore = scope.get<ConfigStore>()
    val selectedCenterPreferences = scope.get<SelectedCenterPreferences>()
    WeightMeasurementSender(
        context = context,
        weightApi = weightApi,
    configStore = configStore,
    selectedCenterPreferences = selectedCenterPreferences
    )
}
/**
 * Builds the ManualWeightSender that weightHistoryDefinition receives, and it is the only consumer
 * of LoginRepository besides weightStoreDefinition.
 */
val weightDetailDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val context = scope.get<Context>()
    val loginRepository = scope.get<LoginRepository>()
    val weightApi = scope.get<WeightApi>()
    ManualWeightSender(
        context = context,
        loginRepository = loginRepository,
    weightApi = weightApi
    )
}
/**
 * Takes nothing from either the scope or the params, so this factory does not depend on any other
 * registration.
 */
val cacheDefinition: (ActionUseCase, FactoryParams) -> Any = { _, _ -> WeightCache() }
/**
 * Returns a WeightSender, but WeightModule registers it under SendMeasurementsRepository, which is
 * the type that weightEntryDefinition and weightSyncDefinition request.
 */
val weightStoreDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val context = scope.get<Context>()
    val loginRepository = scope.get<LoginRepository>()
    val settingsRepository = scope.get<SettingsRepository>()
    val weightApi = scope.get<WeightApi>()
    WeightSender(
        context = context,
        loginRepository = loginRepository,
    settingsRepository = settingsRepository,
    weightApi = weightApi
    )
}
/**
 * context and preferenceStore are passed by position and only healthTestApi by name, so those two
 * must stay the constructor's leading parameters. The result is requested by weightSyncDefinition,
 * weightProfileDefinition and weightSettingsDefinition.
 */
val weightPlanDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val context = scope.get<Context>()
    val preferenceStore = scope.get<PreferenceStore>()
    val healthTestApi = scope.get<HealthTestApi>()
    HealthTestRepository(
        context, preferenceStore,
    healthTestApi = healthTestApi
    )
}
/**
 * Unlike BasculeViewModel, which gets only a BasculeConfigBuilder, this view model also receives a
 * Context and a SettingsRepository.
 */
val weightGoalDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val context = scope.get<Context>()
    val basculeConfigBuilder = scope.get<BasculeConfigBuilder>()
    val settingsRepository = scope.get<SettingsRepository>()
    BasculeConnectionViewModel(
        context = context,
        basculeConfigBuilder = basculeConfigBuilder,
    settingsRepository = settingsRepository
    )
}
/**
 * Here the WeightData and the unit String are looked up in the scope by type rather than read from
 * FactoryParams, so both must be resolvable there. The WeightMeasurementSender is built by
 * weightRepositoryDefinition.
 */
val weightProfileDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val data = scope.get<WeightData>()
    val weightUnit = scope.get<String>()
    val settingsRepository = scope.get<SettingsRepository>()
    val healthTestRepository = scope.get<HealthTestRepository>()
    WeightDetailViewModel(data, weightUnit, settingsRepository, healthTestRepository, scope.get<WeightMeasurementSender>())
}
/**
 * Builds WeightListViewModel from a Context, a SettingsRepository and the HealthTestRepository
 * produced by weightPlanDefinition.
 */
val weightSettingsDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, _ ->
    val context = scope.get<Context>()
    val settingsRepository = scope.get<SettingsRepository>()
    val healthTestRepository = scope.get<HealthTestRepository>()
    WeightListViewModel(
        context = context,
        settingsRepository = settingsRepository,
        healthTestRepository = healthTestRepository
    )
}
/**
 * Reads a WeightData from factory parameter 0, so the caller must supply one even though the
 * returned PlaceholderViewModel is built without arguments.
 */
val weightListDefinition: (ActionUseCase, FactoryParams) -> Any = { scope, params ->
    // The resolved values and the objects below are not handed to the view model
    val data = params.get<WeightData>(0)
    val weightMeasurementSender = scope.get<WeightMeasurementSender>()
    val settingsRepository = scope.get<SettingsRepository>()
    val viewModel = PlaceholderViewModel()
    SingleLiveEvent()
    SingleLiveEvent()
    ArrayList<Any>()
    viewModel
}
