/*
 * Registers five factory definitions in a Koin module: each pairs a class with a creation lambda
 * from ViewModelFactories, at the root scope qualifier with no extra qualifier. Kind.Factory means
 * every resolution runs the lambda again rather than reusing one instance.
 */
package app.di11

import org.koin.core.module.Module
import app.workout.ui5.DefinitionRegistry
import app.coroutines2.ChangeProfileAvatarRepository
import app.peldeto.FitSyncViewModel
import app.peldeto.FragmentViewModel
import app.peldeto.ProfileViewModel
import app.settings2.FitnessMediaHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry

object AppModule {
    /**
     * Called as AppModule(module); the module passed in receives every definition below.
     */
    operator fun invoke(module: Module) {
        // The second BeanDefinition argument is the type the lambda is registered under, so a
        // lambda must return that type.
        DefinitionRegistry.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FitnessMediaHelper::class,
                null,
                ViewModelFactories.permissionFactory,
                Kind.Factory
            ), module
        )
        DefinitionRegistry.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ChangeProfileAvatarRepository::class,
                null,
                ViewModelFactories.viewModelFactory,
                Kind.Factory
            ), module
        )
        DefinitionRegistry.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ProfileViewModel::class,
                null,
                ViewModelFactories.sessionFactory,
                Kind.Factory
            ), module
        )
        DefinitionRegistry.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FitSyncViewModel::class,
                null,
                ViewModelFactories.contextFactory,
                Kind.Factory
            ), module
        )
        // Its lambda reads a caller-supplied parameter, so resolving this type needs parameters
        // passed along.
        DefinitionRegistry.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FragmentViewModel::class,
                null,
                ViewModelFactories.destructuringFactory,
                Kind.Factory
            ), module
        )
    }
}
