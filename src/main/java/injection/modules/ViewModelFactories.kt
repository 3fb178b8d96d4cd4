/*
 * Builds Koin definition instances on demand, choosing what to construct by the index given at
 * creation. The companion object holds one shared instance per index, and DependencyModule passes
 * these into BeanDefinition. When Koin invokes one, the first argument is the resolving scope and
 * the second is the parameters holder. Each branch pulls its dependencies from the scope with get
 * and then calls a constructor. A view model that needs AuthRepository therefore triggers that
 * repository's own branch through the scope.
 */
package injection.modules

import android.content.Context
import app.preferences.PreferenceStore as NotificationProvider
import app.repository.HistoricalSessionsRepository.HistoricalSessionsApi as NetworkDataSource
import app.repository.HistoricalSessionsRepository as NetworkRepository
import app.repository.TrainingRepository.TrainingApi as AuthDataSource
import app.repository.TrainingRepository as AuthRepository
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.training.calendar.TrainingViewModel
import app.viewmodels.HistoricalSessionsViewModel as StepViewModel
import app.viewmodels.RoutineSessionViewModel as UserSettingsViewModel
import app.viewmodels.ShowPercentViewModel as NotificationsViewModel
import org.koin.core.parameter.ParametersHolder as FactoryParams
import org.koin.core.scope.Scope as ActionUseCase

// index selects which definition is built from the scope and its parameters
class ViewModelFactories(private val index: Int): (Any?, Any?) -> Any {
    /**
     * Both arguments are cast in every branch, so a call with anything other than a Scope and a
     * ParametersHolder fails with ClassCastException before any dependency is resolved.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when(index) {
            1 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                // get resolves through the same scope, so a missing definition for
                // NetworkRepository or SettingsRepository makes Koin throw here rather than return
                // null.
                val stepRepository = viewModelK.get<NetworkRepository>(NetworkRepository::class)
                val settingsRepository = viewModelK.get<SettingsRepository>(SettingsRepository::class)
                return StepViewModel(stepRepository, settingsRepository)
            }
            7 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                val settingsRepository = viewModelK.get<SettingsRepository>(SettingsRepository::class)
                // When AuthRepository is declared with authRepositoryFactory, it comes from branch
                // 9, so building TrainingViewModel first resolves Context, LoginRepository,
                // CentersRepository and AuthDataSource.
                val controlRepository = viewModelK.get<AuthRepository>(AuthRepository::class)
                return TrainingViewModel(settingsRepository, controlRepository)
            }
            9 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                // The four dependencies are resolved in argument order, and the first one that
                // cannot be resolved stops construction.
                val context = viewModelK.get<Context>(Context::class)
                val settingsRepository = viewModelK.get<LoginRepository>(LoginRepository::class)
                val centersRepository = viewModelK.get<CentersRepository>(CentersRepository::class)
                val remoteSource = viewModelK.get<AuthDataSource>(AuthDataSource::class)
                return AuthRepository(context, settingsRepository, centersRepository, remoteSource)
            }
            11 -> {
                val ec = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                val context = ec.get<Context>(Context::class)
                val settingsRepository = ec.get<LoginRepository>(LoginRepository::class)
                // Unlike branch 9, this repository takes no CentersRepository and gets its data
                // source from the NetworkDataSource definition.
                val roomDatabase = ec.get<NetworkDataSource>(NetworkDataSource::class)
                return NetworkRepository(context, settingsRepository, roomDatabase)
            }
            15 -> {
                val viewModelK = p1 as ActionUseCase
                val params = p2 as FactoryParams

                // The PreferenceStore resolved here under its NotificationProvider alias becomes
                // the first constructor argument.
                val notificationFactory = viewModelK.get<NotificationProvider>(NotificationProvider::class)
                val settingsRepository = viewModelK.get<SettingsRepository>(SettingsRepository::class)
                val authRepository = viewModelK.get<AuthRepository>(AuthRepository::class)
                return NotificationsViewModel(notificationFactory, settingsRepository, authRepository)
            }
            16 -> {
                val viewModelK = p1 as ActionUseCase
                val dtControl = p2 as FactoryParams

                // This branch uses the same dependency pair as branch 7, passed to the
                // RoutineSessionViewModel constructor that is aliased here as
                // UserSettingsViewModel.
                val settingsRepository = viewModelK.get<SettingsRepository>(SettingsRepository::class)
                val authRepository = viewModelK.get<AuthRepository>(AuthRepository::class)
                return UserSettingsViewModel(settingsRepository, authRepository)
            }
            // The definitions of the other indexes wait in DependencyModuleKinds.kt.
            else -> throw IllegalArgumentException("No definition $index")
        }
    }

    /**
     * Only the instances for indexes 1, 7, 9, 11, 15 and 16 match a branch of invoke. Invoking any
     * other throws IllegalArgumentException with its index; for example, databaseFactory gives the
     * message for 13.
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
