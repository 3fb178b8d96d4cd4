/*
 * Declares six Koin factory definitions in a module, each pairing a class with one shared
 * ViewModelFactories instance that builds it from the resolving scope. Both repositories are
 * declared before the four view models that depend on them. Each definition is handed to
 * DefinitionRegistry together with the module.
 */
package injection.modules

import app.workout.ui5.DefinitionRegistry
import app.repository.TrainingRepository as AuthRepository
import app.repository.HistoricalSessionsRepository as NetworkRepository
import app.training.calendar.TrainingViewModel
import app.viewmodels.HistoricalSessionsViewModel as StepViewModel
import app.viewmodels.RoutineSessionViewModel as UserSettingsViewModel
import app.viewmodels.ShowPercentViewModel as NotificationsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module as ModuleBuilder
import qualifier.DefaultQualifiers

// Registers every definition built by ViewModelFactories in the module
object DependencyModule: (ModuleBuilder) -> Unit {
    /**
     * Registers the repositories and data sources first, then the view models. Every definition
     * uses the root qualifier and is a factory. Each class is registered once; the definitions of
     * the classes not yet in the build wait in DependencyModuleKinds.kt.
     */
    override fun invoke(module: ModuleBuilder) {
        // authRepositoryFactory runs branch 9 of ViewModelFactories, so each request for
        // AuthRepository builds a new one from Context, LoginRepository, CentersRepository and
        // AuthDataSource.
        val certainty = BeanDefinition(
            DefaultQualifiers.defaultQualifier,
            AuthRepository::class,
            null,
            ViewModelFactories.authRepositoryFactory,
            Kind.Factory
        )
        DefinitionRegistry.declare(certainty, module)

        // networkRepositoryFactory runs branch 11, which needs Context, LoginRepository and
        // NetworkDataSource to be resolvable in the scope.
        val beanDefinition2 = BeanDefinition(
            DefaultQualifiers.defaultQualifier,
            NetworkRepository::class,
            null,
            ViewModelFactories.networkRepositoryFactory,
            Kind.Factory
        )
        DefinitionRegistry.declare(beanDefinition2, module)

        // Branch 15 resolves AuthRepository, so each new NotificationsViewModel also gets a newly
        // built AuthRepository through the factory declared above.
        val beanDefinition6 = BeanDefinition(
            DefaultQualifiers.defaultQualifier,
            NotificationsViewModel::class,
            null,
            ViewModelFactories.notificationFactory,
            Kind.Factory
        )
        DefinitionRegistry.declare(beanDefinition6, module)

        val beanDefinition7 = BeanDefinition(
            DefaultQualifiers.defaultQualifier,
            UserSettingsViewModel::class,
            null,
            ViewModelFactories.userSettingsFactory,
            Kind.Factory
        )
        DefinitionRegistry.declare(beanDefinition7, module)

        // stepViewModelFactory is index 1, which depends on the NetworkRepository declared second,
        // together with SettingsRepository.
        val beanDefinition10 = BeanDefinition(
            DefaultQualifiers.defaultQualifier,
            StepViewModel::class,
            null,
            ViewModelFactories.stepViewModelFactory,
            Kind.Factory
        )
        DefinitionRegistry.declare(beanDefinition10, module)

        // sessionViewModelFactory is index 7, which builds TrainingViewModel from
        // SettingsRepository and AuthRepository.
        val beanDefinition16 = BeanDefinition(
            DefaultQualifiers.defaultQualifier,
            TrainingViewModel::class,
            null,
            ViewModelFactories.sessionViewModelFactory,
            Kind.Factory
        )
        DefinitionRegistry.declare(beanDefinition16, module)
    }
}
