/*
 * Builds the objects used by the workout, exercise, program and session features, one at a time,
 * from a function class whose integer id selects one of thirty construction recipes. Each call
 * receives a Scope and a ParametersHolder and casts both. It then takes collaborators from the
 * scope by class or from the holder by position, casts every result to the expected type, and
 * passes the results to a constructor. The companion object holds one instance for each id from 0
 * to 29. Branches 16 and 17 pick among several view model types at runtime, and branch 16 also
 * starts loading for one of them.
 */
package injection

import Ae.AssignedWorkoutProgramViewModel
import Ae.TortaFenViewModel
import A9.SyncManager
import Be.CreateWorkoutViewModel
import Be.EditWorkoutViewModel
import Be.ProgramIdArg
import Be.WorkoutArg
import Be.WorkoutIdArg
import Be.WorkoutTemplateViewModel
import Ce.BaseWorkoutViewModel
import Ce.WorkoutAssignedViewModel
import Ce.WorkoutWithoutLocalViewModel
import Dg.ParametersHolder
import Gg.Scope
import I9.ChatViewModel
import I9.ExercisesBankRepository
import I9.ProgramDataSource
import I9.SettingsStore
import I9.WorkoutRepository
import workout.api.ProgramApi
import workout.api.WorkoutV2Api
import android.content.Context
import androidx.lifecycle.viewModelScope
import b9.ExerciseIntegrationPreferences
import b9.ExercisesBankPreferences
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.session2.SettingsRepository
import ha.ExerciseSelectionState
import k9.CustomAppRepository
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.home.resume.DataStore
import oe.CacheDataSource
import oe.LocalDataSource
import oe.RemoteDataSource
import oe.SessionStore
import oe.SoundPlayer
import oe.SoundPlayerHolder
import oe.TimerSoundPlayer
import continuation.ResumeDataSource
import s9.AnalyticsTracker
import app.workout4.BookingWorkoutViewModel
import app.workout4.ExerciseHistoryViewModel
import app.workout4.ExerciseMapper
import app.workout4.ExercisesBankViewModel
import app.workout4.SelfAssignedViewModel
import app.workout4.SuperSerieViewModel
import app.workout4.TimerViewModel
import app.workout4.WorkoutApi
import app.workout4.WorkoutDataViewModel
import app.workout4.WorkoutDetailViewModel
import app.workout4.WorkoutDetailViewModel2
import app.workout4.WorkoutExerciseViewModel
import app.workout4.WorkoutFilterViewModel
import app.workout4.WorkoutListViewModel
import app.workout4.WorkoutMapper
import app.workout4.WorkoutOverviewViewModel
import app.workout4.WorkoutProgramEditorViewModel
import xe.OfflineMode
import xe.ResumeSessionStore
import xe.SessionManager
import ye.WorkoutViewModelImpl

// Dependency definitions (scope, parameters) -> instance; [id] selects which one this instance builds.
class AppDefinitions(@JvmField val id: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Both arguments are cast before any branch runs, so a null or wrongly typed scope or holder
     * throws at once. The id was fixed when this instance was constructed, so every call on the
     * same instance runs the same branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        // The when is an expression, and each branch's last expression is the returned object.
        // Because there is an else branch, no id is rejected: ids 0 to 28 match explicit branches,
        // and every other value, 29 included, builds the fallback.
        return when (id) {
            0 -> {
                val context = scope.a(null, Context::class, null) as Context
                val workoutV2Api = scope.a(null, WorkoutV2Api::class, null) as WorkoutV2Api
                // SettingsStore is the type that branch 1 constructs from
                // ExercisesBankPreferences, and that same preferences type is also passed directly
                // here as the fourth constructor argument.
                val settingsStore = scope.a(null, SettingsStore::class, null) as SettingsStore
                val exercisesBankPreferences =
                    scope.a(null, ExercisesBankPreferences::class, null) as ExercisesBankPreferences
                ExercisesBankRepository(
                    context,
                    workoutV2Api,
                    settingsStore,
                    exercisesBankPreferences,
                )
            }

            // Only ExercisesBankPreferences is needed, so this branch reads nothing from the
            // holder and performs a single scope lookup.
            1 -> {
                val exercisesBankPreferences =
                    scope.a(null, ExercisesBankPreferences::class, null) as ExercisesBankPreferences
                SettingsStore(exercisesBankPreferences)
            }

            // No caller parameters are read. Like every branch that fetches only by class, this
            // definition works the same whatever arguments accompany the request.
            2 -> {
                val context = scope.a(null, Context::class, null) as Context
                SoundPlayer(context)
            }

            // ChatViewModel takes the ProgramApi type, which is also used by no other branch in
            // this file.
            3 -> {
                val context = scope.a(null, Context::class, null) as Context
                val programApi = scope.a(null, ProgramApi::class, null) as ProgramApi
                ChatViewModel(context, programApi)
            }

            4 -> {
                val resumeDataSource = scope.a(null, ResumeDataSource::class, null) as ResumeDataSource
                ResumeSessionStore(resumeDataSource)
            }

            // DataStore takes the same ResumeDataSource type as branch 4, plus a
            // SettingsRepository. Both are looked up independently and passed in lookup order.
            5 -> {
                val resumeDataSource = scope.a(null, ResumeDataSource::class, null) as ResumeDataSource
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                DataStore(resumeDataSource, settingsRepository)
            }

            // Constructor order matches lookup order here: repository, program source, then
            // settings. No holder parameters are used.
            6 -> {
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                val programDataSource = scope.a(null, ProgramDataSource::class, null) as ProgramDataSource
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                SelfAssignedViewModel(
                    workoutRepository,
                    programDataSource,
                    settingsRepository,
                )
            }

            7 -> {
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                WorkoutFilterViewModel(settingsRepository, workoutRepository)
            }

            8 -> {
                // The element at index 0 of the caller's parameters is cast to Boolean, so a null
                // or non-Boolean value there throws before any scope lookup below runs.
                val isProgramEditor = parameters.elementAt(0, Boolean::class) as Boolean
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                // idWorkout comes from the scope by String::class, not from the holder, so its
                // value depends on what the scope yields for String rather than on the arguments
                // passed with this request.
                val idWorkout = scope.a(null, String::class, null) as String
                scope.a(null, String::class, null) as String
                val sessionManager = scope.a(null, SessionManager::class, null) as SessionManager
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                WorkoutDetailViewModel(
                    settingsRepository,
                    isProgramEditor,
                    idWorkout,
                    sessionManager,
                    workoutRepository,
                )
            }

            9 -> {
                // idSchedule is the only caller-supplied value. The five collaborators after it
                // come from the scope and reach the constructor in the order they are fetched.
                val idSchedule = parameters.elementAt(0, String::class) as String
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                val sessionStore = scope.a(null, SessionStore::class, null) as SessionStore
                val localDataSource = scope.a(null, LocalDataSource::class, null) as LocalDataSource
                val analyticsTracker = scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
                WorkoutListViewModel(
                    idSchedule,
                    settingsRepository,
                    workoutRepository,
                    sessionStore,
                    localDataSource,
                    analyticsTracker,
                )
            }

            10 -> {
                val context = scope.a(null, Context::class, null) as Context
                // ExerciseIntegrationPreferences is the type that branch 14 fetches for its
                // integrationPreferences argument.
                ExerciseIntegrationPreferences(context)
            }

            11 -> {
                // maxItems is taken from index 0 and passed on unchanged, with no range check
                // here, so zero or negative values reach ExercisesBankViewModel as given.
                val maxItems = parameters.elementAt(0, Int::class) as Int
                val exercisesBankRepository =
                    scope.a(null, ExercisesBankRepository::class, null) as ExercisesBankRepository
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                ExercisesBankViewModel(
                    maxItems,
                    exercisesBankRepository,
                    settingsRepository,
                )
            }

            12 -> {
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                // As in branch 8, the workout id is fetched from the scope by String::class rather
                // than from the holder, and it sits second in the WorkoutMapper constructor.
                val idWorkout = scope.a(null, String::class, null) as String
                val resumeDataSource = scope.a(null, ResumeDataSource::class, null) as ResumeDataSource
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                WorkoutMapper(
                    settingsRepository,
                    idWorkout,
                    resumeDataSource,
                    workoutRepository,
                )
            }

            13 -> {
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                // Context is fetched second but passed first, and idExercise is fetched third but
                // passed last. The lookup order does not follow the argument order, so each value
                // must be matched to its constructor position when editing.
                val context = scope.a(null, Context::class, null) as Context
                val idExercise = scope.a(null, String::class, null) as String
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                ExerciseHistoryViewModel(
                    context,
                    settingsRepository,
                    workoutRepository,
                    idExercise,
                )
            }

            14 -> {
                // All six arguments, including the WorkoutExerciseItem and WorkoutMobileOrigin
                // data values, come from the scope by class. None is read from the holder.
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val workoutExerciseItem =
                    scope.a(null, WorkoutExerciseItem::class, null) as WorkoutExerciseItem
                val workoutMobileOrigin =
                    scope.a(null, WorkoutMobileOrigin::class, null) as WorkoutMobileOrigin
                val soundPlayerHolder = scope.a(null, SoundPlayerHolder::class, null) as SoundPlayerHolder
                val analyticsTracker = scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
                val integrationPreferences = scope.a(
                    null,
                    ExerciseIntegrationPreferences::class,
                    null,
                ) as ExerciseIntegrationPreferences
                WorkoutExerciseViewModel(
                    settingsRepository,
                    workoutExerciseItem,
                    workoutMobileOrigin,
                    soundPlayerHolder,
                    analyticsTracker,
                    integrationPreferences,
                )
            }

            15 -> {
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val exerciseSelectionState =
                    scope.a(null, ExerciseSelectionState::class, null) as ExerciseSelectionState
                // The value named soundPlayer is a TimerSoundPlayer, a different type from the
                // SoundPlayer built in branch 2.
                val soundPlayer = scope.a(null, TimerSoundPlayer::class, null) as TimerSoundPlayer
                TimerViewModel(settingsRepository, exerciseSelectionState, soundPlayer)
            }

            16 -> {
                // The single holder argument, a WorkoutDestinationData, decides which subtype is
                // built. For example, destination WORKOUT_ASSIGNED yields a
                // WorkoutAssignedViewModel from destinationData.idWorkout plus five scope lookups,
                // while idSchedule is read only for BOOKING_WORKOUT.
                val destinationData =
                    parameters.elementAt(0, WorkoutDestinationData::class) as WorkoutDestinationData
                // Each inner branch does its own lookups, so only the collaborators of the chosen
                // subtype are requested. The declared type BaseWorkoutViewModel compiles only
                // because all three constructed classes are assignable to it.
                val workoutViewModel: BaseWorkoutViewModel = when (destinationData.destination) {
                    WorkoutDestination.BOOKING_WORKOUT -> {
                        val idSchedule = destinationData.idSchedule
                        val idWorkout = destinationData.idWorkout
                        val settingsRepository =
                            scope.a(null, SettingsRepository::class, null) as SettingsRepository
                        val workoutRepository =
                            scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                        val sessionStore = scope.a(null, SessionStore::class, null) as SessionStore
                        // The booking subtype takes a CacheDataSource, whereas the assigned
                        // subtype below takes a RemoteDataSource instead.
                        val cacheDataSource = scope.a(null, CacheDataSource::class, null) as CacheDataSource
                        val analyticsTracker =
                            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
                        BookingWorkoutViewModel(
                            idSchedule,
                            idWorkout,
                            settingsRepository,
                            workoutRepository,
                            sessionStore,
                            cacheDataSource,
                            analyticsTracker,
                        )
                    }

                    WorkoutDestination.WORKOUT_ASSIGNED -> {
                        // The names ending in 2 only keep these locals apart from the booking
                        // branch's. Each scope lookup is made again for this branch.
                        val idWorkout2 = destinationData.idWorkout
                        val settingsRepository2 =
                            scope.a(null, SettingsRepository::class, null) as SettingsRepository
                        val workoutRepository2 =
                            scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                        val sessionStore2 = scope.a(null, SessionStore::class, null) as SessionStore
                        val analyticsTracker2 =
                            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
                        val remoteDataSource = scope.a(null, RemoteDataSource::class, null) as RemoteDataSource
                        WorkoutAssignedViewModel(
                            idWorkout2,
                            settingsRepository2,
                            workoutRepository2,
                            sessionStore2,
                            analyticsTracker2,
                            remoteDataSource,
                        )
                    }

                    WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE -> {
                        val withoutLocalViewModel = WorkoutWithoutLocalViewModel(
                            destinationData.idWorkout,
                            scope.a(null, SettingsRepository::class, null) as SettingsRepository,
                            scope.a(null, WorkoutRepository::class, null) as WorkoutRepository,
                            scope.a(null, SessionStore::class, null) as SessionStore,
                            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                        )
                        // Only this subtype gets work started here. loadWorkout runs in a
                        // coroutine launched in the view model's own viewModelScope, which is
                        // cancelled when the view model is cleared, so the instance may be
                        // returned before loading completes.
                        withoutLocalViewModel.viewModelScope.launch {
                            withoutLocalViewModel.loadWorkout()
                        }
                        withoutLocalViewModel
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Any destination other than the three handled above throws
                // NoWhenBranchMatchedException before this point, so each further
                // WorkoutDestination value needs its own branch to build anything.
                workoutViewModel
            }

            17 -> {
                // The WorkoutArg subtype picks the view model. A WorkoutIdArg builds
                // EditWorkoutViewModel with the id as its last argument, a ProgramIdArg builds
                // CreateWorkoutViewModel with the id as its first argument, and any other subtype
                // throws.
                val workoutArg = parameters.elementAt(0, WorkoutArg::class) as WorkoutArg
                val templateViewModel: WorkoutTemplateViewModel
                // The is check smart-casts workoutArg, which is what makes value readable on each
                // subtype.
                if (workoutArg is WorkoutIdArg) {
                    val value = workoutArg.value
                    templateViewModel = EditWorkoutViewModel(
                        scope.a(null, Context::class, null) as Context,
                        scope.a(null, SettingsRepository::class, null) as SettingsRepository,
                        scope.a(null, WorkoutRepository::class, null) as WorkoutRepository,
                        value,
                    )
                } else if (workoutArg is ProgramIdArg) {
                    // This subtype needs a ProgramDataSource where the edit subtype needs a
                    // WorkoutRepository, so the two branches query different collaborators from
                    // the scope.
                    templateViewModel = CreateWorkoutViewModel(
                        workoutArg.value,
                        scope.a(null, Context::class, null) as Context,
                        scope.a(null, SettingsRepository::class, null) as SettingsRepository,
                        scope.a(null, ProgramDataSource::class, null) as ProgramDataSource,
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // templateViewModel is a val assigned in exactly one branch. The compiler accepts
                // reading it here because the remaining branch throws instead of assigning.
                templateViewModel
            }

            18 -> {
                // Here the workout id comes from the holder at index 0, unlike branches 8 and 12,
                // which take a String from the scope.
                val idWorkout = parameters.elementAt(0, String::class) as String
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                WorkoutOverviewViewModel(idWorkout, settingsRepository, workoutRepository)
            }

            19 -> {
                // The caller's WorkoutDataDto at index 0 goes straight into the constructor,
                // followed by two scope lookups in constructor order.
                val workoutDataDto = parameters.elementAt(0, WorkoutDataDto::class) as WorkoutDataDto
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val sessionStore = scope.a(null, SessionStore::class, null) as SessionStore
                WorkoutDataViewModel(
                    workoutDataDto,
                    settingsRepository,
                    sessionStore,
                )
            }

            20 -> {
                // Same shape as branch 19: one caller-supplied data item at index 0, then
                // SettingsRepository and SessionStore from the scope.
                val workoutSuperSerieItem =
                    parameters.elementAt(0, WorkoutSuperSerieItem::class) as WorkoutSuperSerieItem
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val sessionStore = scope.a(null, SessionStore::class, null) as SessionStore
                SuperSerieViewModel(workoutSuperSerieItem, settingsRepository, sessionStore)
            }

            21 -> {
                // This branch builds the WorkoutRepository type that branches 6 to 9, 12, 13, 16,
                // 17, 18, 27, 28 and the fallback request from the scope. Unlike most branches, it
                // needs no SettingsRepository.
                val context = scope.a(null, Context::class, null) as Context
                val workoutV2Api = scope.a(null, WorkoutV2Api::class, null) as WorkoutV2Api
                val syncManager = scope.a(null, SyncManager::class, null) as SyncManager
                WorkoutRepository(context, workoutV2Api, syncManager)
            }

            22 -> {
                // WorkoutApi is built from caller data, a WorkoutSeries at index 0, plus
                // SettingsRepository. It is a different type from the WorkoutV2Api and ProgramApi
                // fetched in branches 0, 3 and 21.
                val workoutSeries = parameters.elementAt(0, WorkoutSeries::class) as WorkoutSeries
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                WorkoutApi(workoutSeries, settingsRepository)
            }

            23 -> {
                // ProgramItemDetailsDto is fetched from the scope rather than from the holder, so
                // this branch reads no caller parameters.
                val programItemDetailsDto =
                    scope.a(null, ProgramItemDetailsDto::class, null) as ProgramItemDetailsDto
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                ExerciseMapper(programItemDetailsDto, settingsRepository)
            }

            24 -> {
                // Two positional arguments are required, a String at index 0 and a Boolean at
                // index 1, so the order in which the caller passes them must match these indexes.
                val idProgram = parameters.elementAt(0, String::class) as String
                val isNewProgram = parameters.elementAt(1, Boolean::class) as Boolean
                val programDataSource = scope.a(null, ProgramDataSource::class, null) as ProgramDataSource
                val sessionManager = scope.a(null, SessionManager::class, null) as SessionManager
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                WorkoutProgramEditorViewModel(
                    idProgram,
                    isNewProgram,
                    programDataSource,
                    sessionManager,
                    settingsRepository,
                )
            }

            25 -> {
                // The program id comes from the caller at index 0. SettingsRepository is fetched
                // before ProgramDataSource, in the same order the constructor expects.
                val idProgram = parameters.elementAt(0, String::class) as String
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val programDataSource = scope.a(null, ProgramDataSource::class, null) as ProgramDataSource
                AssignedWorkoutProgramViewModel(
                    idProgram,
                    settingsRepository,
                    programDataSource,
                )
            }

            26 -> {
                // TortaFenViewModel combines ProgramDataSource with CustomAppRepository and takes
                // no caller parameters.
                val programDataSource = scope.a(null, ProgramDataSource::class, null) as ProgramDataSource
                val customAppRepository =
                    scope.a(null, CustomAppRepository::class, null) as CustomAppRepository
                TortaFenViewModel(programDataSource, customAppRepository)
            }

            27 -> {
                // OfflineMode depends on SessionManager and on WorkoutRepository, the latter being
                // the type built by branch 21.
                val sessionManager = scope.a(null, SessionManager::class, null) as SessionManager
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                OfflineMode(sessionManager, workoutRepository)
            }

            28 -> {
                // Only the caller's workout id at index 0 and the repository are needed, with no
                // SettingsRepository, unlike WorkoutDetailViewModel in branch 8.
                val idWorkout = parameters.elementAt(0, String::class) as String
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                WorkoutDetailViewModel2(idWorkout, workoutRepository)
            }

            else -> {
                // This branch is reached by id 29 and by any id outside 0 to 28, so an
                // AppDefinitions built with an unlisted id yields a WorkoutViewModelImpl rather
                // than an error. It needs a String workout id at index 0.
                val idWorkout = parameters.elementAt(0, String::class) as String
                val settingsRepository = scope.a(null, SettingsRepository::class, null) as SettingsRepository
                val workoutRepository = scope.a(null, WorkoutRepository::class, null) as WorkoutRepository
                WorkoutViewModelImpl(
                    idWorkout,
                    settingsRepository,
                    workoutRepository,
                )
            }
        }
    }

    companion object {
        @JvmField val exercisesBankRepositoryDefinition = AppDefinitions(0)
        @JvmField val settingsStoreDefinition = AppDefinitions(1)
        @JvmField val soundPlayerDefinition = AppDefinitions(2)
        @JvmField val chatViewModelDefinition = AppDefinitions(3)
        @JvmField val resumeSessionStoreDefinition = AppDefinitions(4)
        @JvmField val dataStoreDefinition = AppDefinitions(5)
        @JvmField val selfAssignedViewModelDefinition = AppDefinitions(6)
        @JvmField val workoutFilterViewModelDefinition = AppDefinitions(7)
        @JvmField val workoutDetailViewModelDefinition = AppDefinitions(8)
        @JvmField val workoutListViewModelDefinition = AppDefinitions(9)
        @JvmField val exerciseIntegrationPreferencesDefinition = AppDefinitions(10)
        @JvmField val exercisesBankViewModelDefinition = AppDefinitions(11)
        @JvmField val workoutDetailScreenViewModelDefinition = AppDefinitions(12)
        @JvmField val exerciseHistoryViewModelDefinition = AppDefinitions(13)
        @JvmField val workoutExerciseViewModelDefinition = AppDefinitions(14)
        @JvmField val timerViewModelDefinition = AppDefinitions(15)
        @JvmField val destinationViewModelDefinition = AppDefinitions(16)
        @JvmField val workoutTemplateViewModelDefinition = AppDefinitions(17)
        @JvmField val workoutOverviewViewModelDefinition = AppDefinitions(18)
        @JvmField val workoutDataViewModelDefinition = AppDefinitions(19)
        @JvmField val superSerieViewModelDefinition = AppDefinitions(20)
        @JvmField val workoutRepositoryDefinition = AppDefinitions(21)
        @JvmField val workoutApiDefinition = AppDefinitions(22)
        @JvmField val exerciseMapperDefinition = AppDefinitions(23)
        @JvmField val workoutProgramEditorViewModelDefinition = AppDefinitions(24)
        @JvmField val assignedWorkoutProgramViewModelDefinition = AppDefinitions(25)
        @JvmField val tortaFenViewModelDefinition = AppDefinitions(26)
        @JvmField val offlineModeDefinition = AppDefinitions(27)
        @JvmField val workoutDetailViewModel2Definition = AppDefinitions(28)
        /**
         * Id 29 has no branch of its own and is handled by the else branch, which builds
         * WorkoutViewModelImpl.
         */
        @JvmField val workoutViewModelDefinition = AppDefinitions(29)
    }
}
