package app.config4

import app.diet.home.HomeDietViewModel
import app.diet.viewmodel.DietPlanViewModel
import app.diet.viewmodel.DietProgressViewModel
import app.diet.viewmodel.DietSettingsViewModel
import app.session2.DietRepository
import app.workout.ui5.DefinitionRegistry
import definition.BeanDefinition
import module.ModuleBuilder
import qualifier.DefaultQualifiers

/**
 * Registers the five diet definitions with the default qualifier, passing 2 as the last
 * BeanDefinition argument for each.
 */
internal object ModuleSetup : (ModuleBuilder) -> Unit {
    override fun invoke(module: ModuleBuilder) {
        // DietRepository is declared first, and every view model below resolves it through the
        // factory.
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietRepository::class, DefinitionFactory.contextProvider, 2), module)
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietPlanViewModel::class, DefinitionFactory.viewModelProvider, 2), module)
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietSettingsViewModel::class, DefinitionFactory.chatViewModelProvider, 2), module)
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, DietProgressViewModel::class, DefinitionFactory.trainerViewModelProvider, 2), module)
        // nutritionViewModelProvider is kind 4, which reaches the else branch and builds
        // HomeDietViewModel.
        DefinitionRegistry.declare(BeanDefinition(DefaultQualifiers.defaultQualifier, HomeDietViewModel::class, DefinitionFactory.nutritionViewModelProvider, 2), module)
    }
}
