package injection.modules

import beandef.BeanDefinition
import instancefactory.DefinitionRegistrar
import app.factory.ModuleBuilder
import progress.ProgressViewModel
import progress.ScheduleViewModel
import qualifiers.DefaultQualifiers
import app.workout.ui5.DefinitionRegistry
import app.auth.continuation.ObsaLinRemoteSource
import repositories.AuthRepository
import repositories.NetworkRepository
import repositories.PreferencesRepository
import repositories.SyncService
import repositories.TrainingRepository
import app.training.calendar.AddActivityViewModel
import training.ProfileViewModel
import app.training.calendar.TrainingViewModel
import viewmodels.CacheViewModel
import viewmodels.ElementsViewModel
import viewmodels.ExerciseViewModel
import viewmodels.NotificationsViewModel
import viewmodels.StepViewModel
import viewmodels.SummaryViewModel
import viewmodels.UserSettingsViewModel

// Registers every definition built by ViewModelFactories in the module
object DependencyModule: (ModuleBuilder) -> Unit {
    /**
     * Registers the repositories and data sources first, then the view models. Every definition
     * uses the root qualifier and the same final argument 2. Each class is registered once, and
     * all eighteen factories from ViewModelFactories appear.
     */
    override fun invoke(module: ModuleBuilder) {
        // AuthRepository comes first because the notifications, user settings, cache and training
        // view models resolve it.
        val certainty = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            AuthRepository::class,
            ViewModelFactories.authRepositoryFactory,
            2
        )
        DefinitionRegistry.registerFactory(certainty, module)

        val beanDefinition = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            PreferencesRepository::class,
            ViewModelFactories.preferencesRepositoryFactory,
            2
        )
        // PreferencesRepository is looked up when the cache view model is built.
        DefinitionRegistry.registerFactory(beanDefinition, module)

        val beanDefinition2 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            NetworkRepository::class,
            ViewModelFactories.networkRepositoryFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition2, module)

        val beanDefinition3 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            TrainingRepository::class,
            ViewModelFactories.trainingRepositoryFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition3, module)

        // ObsaLinRemoteSource is paired with databaseFactory, index 13, whatever that name
        // suggests.
        val beanDefinition4 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ObsaLinRemoteSource::class,
            ViewModelFactories.databaseFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition4, module)

        val beanDefinition5 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            SyncService::class,
            ViewModelFactories.syncServiceFactory,
            2
        )
        // SyncService is resolved by the profile and add-activity view models.
        DefinitionRegistry.registerFactory(beanDefinition5, module)

        val beanDefinition6 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            NotificationsViewModel::class,
            ViewModelFactories.notificationFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition6, module)

        val beanDefinition7 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            UserSettingsViewModel::class,
            ViewModelFactories.userSettingsFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition7, module)

        // CacheViewModel comes from index 17, which is the fallback branch of ViewModelFactories.
        val beanDefinition8 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            CacheViewModel::class,
            ViewModelFactories.cacheFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition8, module)

        // Requesting ElementsViewModel requires an ElementsToAddOrReplace as its first parameter,
        // because that factory reads position 0.
        val beanDefinition9 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ElementsViewModel::class,
            ViewModelFactories.elementsViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition9, module)

        val beanDefinition10 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            StepViewModel::class,
            ViewModelFactories.stepViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition10, module)

        val beanDefinition11 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            SummaryViewModel::class,
            ViewModelFactories.summaryViewModelFactory,
            2
        )
        // This one is registered through module.register with a DefinitionRegistrar instead of
        // registerFactory. Keep that in mind when changing how the others are registered.
        module.register(DefinitionRegistrar(beanDefinition11))

        val beanDefinition12 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ExerciseViewModel::class,
            ViewModelFactories.exerciseViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition12, module)

        val beanDefinition13 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ScheduleViewModel::class,
            ViewModelFactories.scheduleViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition13, module)

        val beanDefinition14 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ProgressViewModel::class,
            ViewModelFactories.progressViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition14, module)

        val beanDefinition15 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ProfileViewModel::class,
            ViewModelFactories.profileViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition15, module)

        // TrainingViewModel uses sessionViewModelFactory, index 7, which resolves AuthRepository.
        val beanDefinition16 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            TrainingViewModel::class,
            ViewModelFactories.sessionViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition16, module)

        // AddActivityViewModel uses goalViewModelFactory, index 8, which resolves SyncService.
        val beanDefinition17 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            AddActivityViewModel::class,
            ViewModelFactories.goalViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition17, module)
    }
}
