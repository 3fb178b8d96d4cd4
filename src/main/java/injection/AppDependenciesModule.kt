/*
 * Registers the app's Koin definitions: invoking the object with a Module adds one binding per
 * listed type. Most are factories, which build a new instance on every lookup. Three are singles
 * (ScaleBleClient, BaseWorkoutViewModel, PhotoActions), which are built once and then reused. The
 * builders come from AppDefinitions, from the preset DependencyFactories instances and from
 * WorkoutItemViewModelFactory. Koin runs a builder only when its type is requested, so the order
 * of these calls does not set construction order; lookups inside a builder resolve against
 * whatever the scope holds at that moment.
 */
package injection

import analytics.AnalyticsTracker
import datasource.CacheDataSource
import datasource.EmptyStore
import datasource.LocalDataSource
import datasource.RemoteDataSource
import datasource.ScaleBleClient
import datasource.SessionStore
import data.exercisebank.ExercisesBankRepository
import data.exercisebank.ProgramDataSource
import data.exercisebank.SettingsStore
import data.exercisebank.WorkoutRepository
import org.koin.core.module.Module
import photo.PhotoActions
import preferences.ExerciseIntegrationPreferences
import preferences.ExercisesBankPreferences
import tortafen.BaseWorkoutProgramViewModel
import tortafen.TortaFenViewModel
import session.OfflineMode
import session.SessionManager
import app.home.resume.DataStore
import app.workout.sync.WorkoutTemplateViewModel
import app.workout4.ExerciseHistoryViewModel
import app.workout4.ExerciseMapper
import training.ExerciseViewModel
import app.workout4.ExercisesBankViewModel
import app.workout4.ProgramViewModelContract
import app.workout4.SelfAssignedViewModel
import training.SettingsViewModel
import app.workout4.SuperSerieViewModel
import training.TimerViewModel
import app.workout4.WorkoutApi
import training.WorkoutDetailViewModel
import app.workout4.WorkoutDetailViewModel2
import training.WorkoutExerciseViewModel
import app.workout4.WorkoutFilterViewModel
import app.workout4.WorkoutMapper
import app.workout4.WorkoutViewModel
import workout.BaseWorkoutViewModel
import workoutitem.WorkoutItemViewModel

/**
 * Implementing (Module) -> Unit lets the object itself be passed wherever a module-configuring
 * function is expected, with invoke as its body.
 */
object AppDependenciesModule : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        // ExerciseIntegrationPreferences is what DependencyFactories ids 1 to 3 ask the scope for,
        // so the local, remote and cache data sources each get a new preferences instance from
        // this factory per lookup.
        module.factory<ExerciseIntegrationPreferences>(
            definition = AppDefinitions.exerciseIntegrationPreferences
        )
        module.factory<WorkoutRepository>(
            definition = AppDefinitions.workoutRepository
        )

        // Each DependencyFactories preset carries the type parameter matching the type bound here,
        // and its id picks the constructor; this one holds id 0 and builds an AnalyticsTracker
        // from Context and AnalyticsConfig, whatever the constant is called.
        module.factory<AnalyticsTracker>(
            definition = DependencyFactories.SESSION_STORE_FACTORY
        )
        module.factory<LocalDataSource>(
            definition = DependencyFactories.CACHE_DATA_SOURCE_FACTORY
        )
        module.factory<RemoteDataSource>(
            definition = DependencyFactories.REMOTE_DATA_SOURCE_FACTORY
        )
        module.factory<CacheDataSource>(
            definition = DependencyFactories.LOCAL_DATA_SOURCE_FACTORY
        )
        // Ids 4 and 5 call no-argument constructors, so SessionStore and EmptyStore lookups need
        // nothing else from the scope.
        module.factory<SessionStore>(
            definition = DependencyFactories.EMPTY_STORE_FACTORY
        )
        module.factory<EmptyStore>(
            definition = DependencyFactories.DEFAULT_STORE_FACTORY
        )
        // Id 6 has no branch of its own and falls to the else case, which builds
        // ExercisesBankPreferences from the Context.
        module.factory<ExercisesBankPreferences>(
            definition = DependencyFactories.PREFERENCES_FACTORY
        )

        module.factory<ExercisesBankRepository>(
            definition = AppDefinitions.exercisesBankRepository
        )

        module.factory<SettingsStore>(
            definition = AppDefinitions.settingsStore
        )

        // single keeps one ScaleBleClient for the lifetime of the scope, so every caller shares
        // the same client object instead of getting a new one.
        module.single<ScaleBleClient>(
            definition = AppDefinitions.scaleBleClient
        )

        module.factory<ProgramDataSource>(
            definition = AppDefinitions.programDataSource
        )

        module.factory<SessionManager>(
            definition = AppDefinitions.sessionManager
        )

        module.factory<DataStore>(
            definition = AppDefinitions.dataStore
        )

        module.factory<SelfAssignedViewModel>(
            definition = AppDefinitions.selfAssignedViewModel
        )

        module.factory<WorkoutFilterViewModel>(
            definition = AppDefinitions.workoutFilterViewModel
        )

        module.factory<WorkoutDetailViewModel>(
            definition = AppDefinitions.workoutDetailViewModel
        )

        module.factory<WorkoutExerciseViewModel>(
            definition = AppDefinitions.workoutExerciseViewModel
        )

        module.factory<ExercisesBankViewModel>(
            definition = AppDefinitions.exercisesBankViewModel
        )

        module.factory<WorkoutMapper>(
            definition = AppDefinitions.workoutMapper
        )
        module.factory<ExerciseHistoryViewModel>(
            definition = AppDefinitions.exerciseHistoryViewModel
        )
        module.factory<ExerciseViewModel>(
            definition = AppDefinitions.exerciseViewModel
        )
        module.factory<TimerViewModel>(
            definition = AppDefinitions.timerViewModel
        )
        // Unlike the other view models here, BaseWorkoutViewModel is a single, so every lookup
        // after the first returns the same instance and its state is shared by all holders.
        module.single<BaseWorkoutViewModel>(
            definition = AppDefinitions.baseWorkoutViewModel
        )

        module.factory<WorkoutTemplateViewModel>(
            definition = AppDefinitions.workoutTemplateViewModel
        )

        module.factory<WorkoutViewModel>(
            definition = AppDefinitions.workoutViewModel
        )

        module.factory<SettingsViewModel>(
            definition = AppDefinitions.settingsViewModel
        )

        module.factory<SuperSerieViewModel>(
            definition = AppDefinitions.superSerieViewModel
        )
        module.factory<WorkoutApi>(
            definition = AppDefinitions.workoutApi
        )

        module.factory<ExerciseMapper>(
            definition = AppDefinitions.exerciseMapper
        )

        module.factory<ProgramViewModelContract>(
            definition = AppDefinitions.programViewModelContract
        )

        // The star-projected type is what callers request, and they must pass an id and a program
        // item as parameters; they receive whichever subclass WorkoutItemViewModelFactory picks
        // from that item.
        module.factory<WorkoutItemViewModel<*>>(
            definition = WorkoutItemViewModelFactory
        )

        module.factory<BaseWorkoutProgramViewModel>(
            definition = AppDefinitions.baseWorkoutProgramViewModel
        )

        module.factory<TortaFenViewModel>(
            definition = AppDefinitions.tortaFenViewModel
        )

        module.factory<OfflineMode>(
            definition = AppDefinitions.offlineMode
        )

        module.factory<WorkoutDetailViewModel2>(
            definition = AppDefinitions.workoutDetailViewModel2
        )

        // PhotoActions is the third single: created on the first request, then reused.
        module.single<PhotoActions>(
            definition = AppDefinitions.photoActions
        )
    }
}
