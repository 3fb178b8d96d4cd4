/*
 * When applied to a Koin Module, pairs each diet class with the DefinitionFactory companion
 * instance whose kind builds it and hands the resulting BeanDefinition to
 * DefinitionRegistry.declare. The class named in each definition has to match what its lambda
 * really returns, because the lambda's result is typed only as Any.
 */
package app.config4

import app.diet.home.HomeDietViewModel
import app.diet.viewmodel.DietPlanViewModel
import app.diet.viewmodel.DietProgressViewModel
import app.diet.viewmodel.DietSettingsViewModel
import app.session2.DietRepository
import app.workout.ui5.DefinitionRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import qualifier.DefaultQualifiers

/**
 * Registers the five diet definitions with the default qualifier, each a factory.
 */
internal object ModuleSetup : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Koin runs a Factory lambda on every request, so each injection gets a new DietRepository
        // rather than a shared one.
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietRepository::class, null, DefinitionFactory.contextProvider, Kind.Factory), module)
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietPlanViewModel::class, null, DefinitionFactory.viewModelProvider, Kind.Factory), module)
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietSettingsViewModel::class, null, DefinitionFactory.chatViewModelProvider, Kind.Factory), module)
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietProgressViewModel::class, null, DefinitionFactory.trainerViewModelProvider, Kind.Factory), module)
        // nutritionViewModelProvider has kind 4, which DefinitionFactory handles in its else
        // branch.
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, HomeDietViewModel::class, null, DefinitionFactory.nutritionViewModelProvider, Kind.Factory), module)
    }
}
