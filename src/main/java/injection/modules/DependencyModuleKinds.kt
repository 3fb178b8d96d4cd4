/*
 * The registrations of DependencyModule and the branches of ViewModelFactories whose classes are not
 * yet in the build (the edit-series, add-or-replace, calendar and self-training repositories and
 * view models), moved here word for word; they go back there as their classes compile.
 */

import app.auth.continuation.ObsaLinRemoteSource
import app.training.calendar.AddActivityViewModel
import instancefactory.DefinitionRegistrar
import progress.ProgressViewModel
import progress.ScheduleViewModel
import repositories.PreferencesRepository
import repositories.SyncService
import repositories.TrainingRepository
import training.ProfileViewModel
import viewmodels.CacheViewModel
import viewmodels.ElementsViewModel
import viewmodels.ExerciseViewModel
import viewmodels.SummaryViewModel
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import datasources.PreferencesDataSource
import datasources.SyncDataSource
import datasources.TrainingDataSource
import progressdata.ProgressRepository
import usecases.PostEventUseCase

// DependencyModule.invoke:

        val beanDefinition = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            PreferencesRepository::class,
            ViewModelFactories.preferencesRepositoryFactory,
            2
        )
        // PreferencesRepository is looked up when the cache view model is built.
        DefinitionRegistry.registerFactory(beanDefinition, module)

        /**
         * Branches 0, 2 and 3 below look up a TrainingRepository; branch 12 is the branch that
         * constructs one from Context, LoginRepository and TrainingDataSource.
         */
        val beanDefinition3 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            TrainingRepository::class,
            ViewModelFactories.trainingRepositoryFactory,
            2
        )
        /**
         * Every registration in this block passes the same module, so all of these definitions end
         * up together in it.
         */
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

        /**
         * Branch 14 constructs a SyncService from Context, LoginRepository and SyncDataSource.
         */
        val beanDefinition5 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            SyncService::class,
            ViewModelFactories.syncServiceFactory,
            2
        )
        // SyncService is resolved by the profile and add-activity view models.
        DefinitionRegistry.registerFactory(beanDefinition5, module)

        // CacheViewModel comes from index 17, which is the fallback branch of ViewModelFactories.
        val beanDefinition8 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            CacheViewModel::class,
            ViewModelFactories.cacheFactory,
            2
        )
        /**
         * Building a CacheViewModel looks up SettingsRepository, AuthRepository and
         * PreferencesRepository, so all three have to be resolvable when one is requested.
         */
        DefinitionRegistry.registerFactory(beanDefinition8, module)

        // Requesting ElementsViewModel requires an ElementsToAddOrReplace as its first parameter,
        // because that factory reads position 0.
        val beanDefinition9 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ElementsViewModel::class,
            ViewModelFactories.elementsViewModelFactory,
            2
        )
        /**
         * Branch 0 mixes one caller-supplied parameter with two resolved repositories,
         * TrainingRepository and SettingsRepository.
         */
        DefinitionRegistry.registerFactory(beanDefinition9, module)

        /**
         * Branch 2 builds SummaryViewModel from a SettingsRepository and a TrainingRepository it
         * resolves itself; it reads none of the requester's parameters.
         */
        val beanDefinition11 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            SummaryViewModel::class,
            ViewModelFactories.summaryViewModelFactory,
            2
        )
        // This one is registered through module.register with a DefinitionRegistrar instead of
        // registerFactory. Keep that in mind when changing how the others are registered.
        module.register(DefinitionRegistrar(beanDefinition11))

        /**
         * Branch 3 constructs ExerciseViewModel, resolving settings first and training second.
         */
        val beanDefinition12 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ExerciseViewModel::class,
            ViewModelFactories.exerciseViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition12, module)

        /**
         * Branch 4 builds ScheduleViewModel from the ObsaLinRemoteSource registered above and a
         * SettingsRepository.
         */
        val beanDefinition13 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ScheduleViewModel::class,
            ViewModelFactories.scheduleViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition13, module)

        /**
         * Branch 5 needs three lookups for ProgressViewModel: SettingsRepository,
         * ProgressRepository and ObsaLinRemoteSource. Each has to be resolvable when the view
         * model is requested.
         */
        val beanDefinition14 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ProgressViewModel::class,
            ViewModelFactories.progressViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition14, module)

        /**
         * Branch 6 builds ProfileViewModel from SettingsRepository and the SyncService registered
         * above.
         */
        val beanDefinition15 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            ProfileViewModel::class,
            ViewModelFactories.profileViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition15, module)

        // AddActivityViewModel uses goalViewModelFactory, index 8, which resolves SyncService.
        val beanDefinition17 = BeanDefinition(
            DefaultQualifiers.rootQualifier,
            AddActivityViewModel::class,
            ViewModelFactories.goalViewModelFactory,
            2
        )
        DefinitionRegistry.registerFactory(beanDefinition17, module)

// ViewModelFactories.invoke, when(index):

            0 -> {
                // In every branch, p1 is the scope that resolves dependencies and p2 the
                // parameters the requester passed. A value of another type makes the cast throw
                // ClassCastException.
                val viewModelK = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams
                // The parameter at position 0 must be an ElementsToAddOrReplace, or the cast
                // fails. Branch 0 is the only one that reads its parameters, so anything that
                // requests ElementsViewModel has to supply one.
                val dsDtControl = dtControl.elementAt(0, DefinitionRegistry.destructuringClass(viewModelK, "\$this\$viewModel", dtControl,
                    "<name for destructuring parameter 0>", ElementsToAddOrReplace::class.java
                )) as ElementsToAddOrReplace

                // The parameter is read before any lookup, so a request without an
                // ElementsToAddOrReplace fails before either repository is resolved.
                val controlRepository = viewModelK.get(null, TrainingRepository::class, null) as TrainingRepository
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                // The caller's ElementsToAddOrReplace goes first, then the two resolved
                // repositories.
                return ElementsViewModel(dsDtControl, controlRepository, settingsRepository)
            }
            /**
             * Lookup order here is training then settings. It changes only which missing
             * dependency fails first, not what is built.
             */
            2 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val controlRepository = viewModelK.get(null, TrainingRepository::class, null) as TrainingRepository
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                // SummaryViewModel takes settings first, the reverse of the lookup order above.
                return SummaryViewModel(settingsRepository, controlRepository)
            }
            /**
             * This branch resolves its dependencies in the same order it passes them: settings,
             * then training.
             */
            3 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val controlRepository = viewModelK.get(null, TrainingRepository::class, null) as TrainingRepository
                // ExerciseViewModel needs the same two dependencies as SummaryViewModel and takes
                // them in the same order.
                return ExerciseViewModel(settingsRepository, controlRepository)
            }
            /**
             * The remote source resolved here is the type branch 13 constructs; it is passed first
             * and settings second.
             */
            4 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val remote = viewModelK.get(null, ObsaLinRemoteSource::class, null) as ObsaLinRemoteSource
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                return ScheduleViewModel(remote, settingsRepository)
            }
            /**
             * ProgressViewModel takes its three dependencies in lookup order: settings, progress
             * data, remote source.
             */
            5 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val progressRepository = viewModelK.get(null, ProgressRepository::class, null) as ProgressRepository
                val obsaLinRemoteSource = viewModelK.get(null, ObsaLinRemoteSource::class, null) as ObsaLinRemoteSource
                return ProgressViewModel(settingsRepository, progressRepository, obsaLinRemoteSource)
            }
            /**
             * The local named authRepository holds the SyncService, the same type branch 14
             * constructs.
             */
            6 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val authRepository = viewModelK.get(null, SyncService::class, null) as SyncService
                return ProfileViewModel(settingsRepository, authRepository)
            }
            /**
             * Branch 8 makes the same two lookups as branch 6, SettingsRepository then
             * SyncService, but feeds them to AddActivityViewModel.
             */
            8 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val goalRepository = viewModelK.get(null, SyncService::class, null) as SyncService
                return AddActivityViewModel(settingsRepository, goalRepository)
            }
            /**
             * The local named settingsRepository holds a LoginRepository, not a
             * SettingsRepository. It is passed second, between Context and PreferencesDataSource.
             */
            10 -> {
                val ec = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val daoRepository = ec.get(null, PreferencesDataSource::class, null) as PreferencesDataSource
                // Result is resolved by the fallback branch when it builds CacheViewModel.
                return PreferencesRepository(context, settingsRepository, daoRepository)
            }
            /**
             * Same shape as branch 10, with TrainingDataSource in place of PreferencesDataSource;
             * the result is the TrainingRepository that branches 0, 2 and 3 look up.
             */
            12 -> {
                val ec = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val daoRepository = ec.get(null, TrainingDataSource::class, null) as TrainingDataSource
                return TrainingRepository(context, settingsRepository, daoRepository)
            }
            /**
             * This is the only branch with four lookups: CentersRepository and PostEventUseCase
             * have to be resolvable as well as Context and LoginRepository.
             */
            13 -> {
                val ec = p1 as ActionUseCase
                val dsDtControl = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val centersRepository = ec.get(null, CentersRepository::class, null) as CentersRepository
                val postEventUseCase = ec.get(null, PostEventUseCase::class, null) as PostEventUseCase
                // This is the ObsaLinRemoteSource that branches 4 and 5 resolve.
                return ObsaLinRemoteSource(context, settingsRepository, centersRepository, postEventUseCase)
            }
            /**
             * The local named trainingRepository holds the SyncDataSource, which goes third into
             * SyncService.
             */
            14 -> {
                val ec = p1 as ActionUseCase
                val ds = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val trainingRepository = ec.get(null, SyncDataSource::class, null) as SyncDataSource
                return SyncService(context, settingsRepository, trainingRepository)
            }
            else -> {
                // Every index without its own branch lands here; for example, 1, 7, 9 and 11, or
                // any index above 14, all build a CacheViewModel instead of failing.
                val viewModelK = p1 as ActionUseCase
                val dsDtControl = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val authRepository = viewModelK.get(null, AuthRepository::class, null) as AuthRepository
                // Resolves PreferencesRepository, which index 10 produces.
                val dbRepository = viewModelK.get(null, PreferencesRepository::class, null) as PreferencesRepository
                // Arguments follow lookup order: settings, auth, then the preferences repository.
                return CacheViewModel(settingsRepository, authRepository, dbRepository)
            }
