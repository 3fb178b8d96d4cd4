/*
 * Builds the diet repository and four diet view models for Koin, choosing which one to build by an
 * integer kind fixed at construction. Each call resolves its dependencies from the given Scope and
 * returns the new object typed only as Any. The companion holds one instance per kind, and
 * ModuleSetup pairs each instance with the class it produces. Kind 4, like any value outside 0 to
 * 3, reaches the HomeDietViewModel branch.
 */
package app.config4

import android.content.Context
import app.diet.home.HomeDietViewModel
import app.diet.viewmodel.DietPlanViewModel
import app.diet.viewmodel.DietProgressViewModel
import app.diet.viewmodel.DietSettingsViewModel
import app.session2.DietRepository
import app.session2.SettingsRepository
import continuation.CurrentWeightRepository
import datasource.DietDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefinitionFactory(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(call: Scope, params: ParametersHolder): Any {
        return when (kind) {
            // Every other branch resolves DietRepository from the scope, so this definition has to
            // be registered for any of them to resolve.
            0 -> DietRepository(call.get(Context::class), call.get(DietDataSource::class)) as Any
            1 -> {
                // The settings repository is resolved before the diet repository
                val settingsRepository: SettingsRepository = call.get(SettingsRepository::class)
                DietPlanViewModel(call.get(DietRepository::class), settingsRepository) as Any
            }
            2 -> DietSettingsViewModel(call.get(DietRepository::class), call.get(SettingsRepository::class)) as Any
            // Unlike the other view models, this one takes the settings repository first and also
            // needs CurrentWeightRepository.
            3 -> DietProgressViewModel(call.get(SettingsRepository::class), call.get(DietRepository::class), call.get(CurrentWeightRepository::class)) as Any
            else -> {
                // The settings repository is resolved before the diet repository
                val settingsRepository: SettingsRepository = call.get(SettingsRepository::class)
                HomeDietViewModel(call.get(DietRepository::class), settingsRepository) as Any
            }
        }
    }

		companion object {
			val contextProvider = DefinitionFactory(0)
			val viewModelProvider = DefinitionFactory(1)
			val chatViewModelProvider = DefinitionFactory(2)
			val trainerViewModelProvider = DefinitionFactory(3)
			val nutritionViewModelProvider = DefinitionFactory(4)
		}
}
