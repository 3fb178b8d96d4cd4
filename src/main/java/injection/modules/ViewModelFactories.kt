package injection.modules

import android.content.Context
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import datasources.AuthDataSource
import datasources.NetworkDataSource
import datasources.PreferencesDataSource
import datasources.SyncDataSource
import datasources.TrainingDataSource
import notifications.NotificationProvider
import parameters.FactoryParams
import progress.ProgressViewModel
import progress.ScheduleViewModel
import progressdata.ProgressRepository
import app.workout.ui5.DefinitionRegistry
import app.auth.continuation.ObsaLinRemoteSource
import repositories.AuthRepository
import repositories.NetworkRepository
import repositories.PreferencesRepository
import repositories.SyncService
import repositories.TrainingRepository
import scope.ActionUseCase
import app.training.calendar.AddActivityViewModel
import training.ProfileViewModel
import app.training.calendar.TrainingViewModel
import usecases.PostEventUseCase
import viewmodels.CacheViewModel
import viewmodels.ElementsViewModel
import viewmodels.ExerciseViewModel
import viewmodels.NotificationsViewModel
import viewmodels.StepViewModel
import viewmodels.SummaryViewModel
import viewmodels.UserSettingsViewModel

// index selects which definition is built from the scope and its parameters
class ViewModelFactories(private val index: Int): (Any?, Any?) -> Any {
    /**
     * p1 is the scope that resolves dependencies and p2 holds the factory parameters. A value of
     * the wrong type in either throws ClassCastException. Each branch looks up its dependencies
     * through get with no qualifier and casts the result to the requested class.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when(index) {
            0 -> {
                val viewModelK = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams
                // The parameter at position 0 must be an ElementsToAddOrReplace, or the cast
                // fails. Branch 0 is the only one that reads its parameters, so anything that
                // requests ElementsViewModel has to supply one.
                val dsDtControl = dtControl.elementAt(0, DefinitionRegistry.destructuringClass(viewModelK, "\$this\$viewModel", dtControl,
                    "<name for destructuring parameter 0>", ElementsToAddOrReplace::class.java
                )) as ElementsToAddOrReplace

                val controlRepository = viewModelK.get(null, TrainingRepository::class, null) as TrainingRepository
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                return ElementsViewModel(dsDtControl, controlRepository, settingsRepository)
            }
            1 -> {
                val viewModelK = p1 as ActionUseCase
                // params is cast but never read here. The same holds for every branch after branch
                // 0.
                val params = p2 as FactoryParams

                val stepRepository = viewModelK.get(null, NetworkRepository::class, null) as NetworkRepository
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                return StepViewModel(stepRepository, settingsRepository)
            }
            2 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val controlRepository = viewModelK.get(null, TrainingRepository::class, null) as TrainingRepository
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                // SummaryViewModel takes settings first, the reverse of the lookup order above.
                return SummaryViewModel(settingsRepository, controlRepository)
            }
            3 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val controlRepository = viewModelK.get(null, TrainingRepository::class, null) as TrainingRepository
                // ExerciseViewModel needs the same two dependencies as SummaryViewModel and takes
                // them in the same order.
                return ExerciseViewModel(settingsRepository, controlRepository)
            }
            4 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val remote = viewModelK.get(null, ObsaLinRemoteSource::class, null) as ObsaLinRemoteSource
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                return ScheduleViewModel(remote, settingsRepository)
            }
            5 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val progressRepository = viewModelK.get(null, ProgressRepository::class, null) as ProgressRepository
                val obsaLinRemoteSource = viewModelK.get(null, ObsaLinRemoteSource::class, null) as ObsaLinRemoteSource
                return ProgressViewModel(settingsRepository, progressRepository, obsaLinRemoteSource)
            }
            6 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val authRepository = viewModelK.get(null, SyncService::class, null) as SyncService
                return ProfileViewModel(settingsRepository, authRepository)
            }
            7 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val controlRepository = viewModelK.get(null, AuthRepository::class, null) as AuthRepository
                return TrainingViewModel(settingsRepository, controlRepository)
            }
            8 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val goalRepository = viewModelK.get(null, SyncService::class, null) as SyncService
                return AddActivityViewModel(settingsRepository, goalRepository)
            }
            9 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                // Branches 9 to 14 build repositories and data sources rather than view models.
                // Each starts from Context and LoginRepository and adds one or two further
                // sources.
                val context = viewModelK.get(null, Context::class, null) as Context
                val settingsRepository = viewModelK.get(null, LoginRepository::class, null) as LoginRepository
                val centersRepository = viewModelK.get(null, CentersRepository::class, null) as CentersRepository
                val remoteSource = viewModelK.get(null, AuthDataSource::class, null) as AuthDataSource
                // AuthRepository built here is what branches 7, 15, 16 and the fallback resolve.
                return AuthRepository(context, settingsRepository, centersRepository, remoteSource)
            }
            10 -> {
                val ec = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val daoRepository = ec.get(null, PreferencesDataSource::class, null) as PreferencesDataSource
                // Result is resolved by the fallback branch when it builds CacheViewModel.
                return PreferencesRepository(context, settingsRepository, daoRepository)
            }
            11 -> {
                val ec = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val roomDatabase = ec.get(null, NetworkDataSource::class, null) as NetworkDataSource
                return NetworkRepository(context, settingsRepository, roomDatabase)
            }
            12 -> {
                val ec = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val daoRepository = ec.get(null, TrainingDataSource::class, null) as TrainingDataSource
                return TrainingRepository(context, settingsRepository, daoRepository)
            }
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
            14 -> {
                val ec = p1 as ActionUseCase
                val ds = p2 as FactoryParams

                val context = ec.get(null, Context::class, null) as Context
                val settingsRepository = ec.get(null, LoginRepository::class, null) as LoginRepository
                val trainingRepository = ec.get(null, SyncDataSource::class, null) as SyncDataSource
                return SyncService(context, settingsRepository, trainingRepository)
            }
            15 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val notificationFactory = viewModelK.get(null, NotificationProvider::class, null) as NotificationProvider
                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val authRepository = viewModelK.get(null, AuthRepository::class, null) as AuthRepository
                return NotificationsViewModel(notificationFactory, settingsRepository, authRepository)
            }
            16 -> {
                val viewModelK = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val authRepository = viewModelK.get(null, AuthRepository::class, null) as AuthRepository
                return UserSettingsViewModel(settingsRepository, authRepository)
            }
            else -> {
                val viewModelK = p1 as ActionUseCase
                val dsDtControl = p2 as FactoryParams

                val settingsRepository = viewModelK.get(null, SettingsRepository::class, null) as SettingsRepository
                val authRepository = viewModelK.get(null, AuthRepository::class, null) as AuthRepository
                // Resolves PreferencesRepository, which index 10 produces.
                val dbRepository = viewModelK.get(null, PreferencesRepository::class, null) as PreferencesRepository
                return CacheViewModel(settingsRepository, authRepository, dbRepository)
            }
        }
    }

    /**
     * One shared instance per index. These numbers must stay in step with the branches of invoke;
     * a mismatch silently builds the wrong class.
     */
    companion object {
        val elementsViewModelFactory = ViewModelFactories(0)
        val stepViewModelFactory = ViewModelFactories(1)
        val summaryViewModelFactory = ViewModelFactories(2)
        val exerciseViewModelFactory = ViewModelFactories(3)
        val scheduleViewModelFactory = ViewModelFactories(4)
        val progressViewModelFactory = ViewModelFactories(5)
        val profileViewModelFactory = ViewModelFactories(6)
        val sessionViewModelFactory = ViewModelFactories(7)
        val goalViewModelFactory = ViewModelFactories(8)
        /**
         * From index 9 through 14 the factories build repositories and data sources, not view
         * models.
         */
        val authRepositoryFactory = ViewModelFactories(9)
        val preferencesRepositoryFactory = ViewModelFactories(10)
        val networkRepositoryFactory = ViewModelFactories(11)
        val trainingRepositoryFactory = ViewModelFactories(12)
        /**
         * Despite its name, this entry builds ObsaLinRemoteSource through branch 13.
         */
        val databaseFactory = ViewModelFactories(13)
        val syncServiceFactory = ViewModelFactories(14)
        val notificationFactory = ViewModelFactories(15)
        val userSettingsFactory = ViewModelFactories(16)
        val cacheFactory = ViewModelFactories(17)
    }
}
