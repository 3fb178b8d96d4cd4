/*
 * Supplies Koin definition lambdas, each running with a Scope receiver that resolves its
 * constructor arguments with get() and returns a new repository, preference wrapper, client or
 * ViewModel. Loading the object runs none of them: Koin invokes a lambda only when its type is
 * resolved, so every type asked for through get() must be registered in a loaded module by then.
 * ModuleDeclaration registers these values, and that is what binds each type to its lambda.
 * PollsRepository has two definitions, and both build it through one private helper.
 */
package app.dispatch

import app.api.polls.PollApi
import health.weight.api.WeightApi as CacheConfig
import config.NetworkConfig
import config.NotificationConfig
import config.SettingsStore
import continuation.CurrentWeightRepository
import continuation.NetworkClient
import continuation.ScheduleTaskRepository as NotificationStore
import continuation.AssistantProgressDataRepository
import continuation.ResumeDataSource
import app.diet.AdsViewModel
import app.diet.ConversationActiveViewModel
import app.diet.CurrentWeightViewModel
import app.diet.HomeViewModel
import app.diet.InductionAssistantViewModel
import app.diet.PollsViewModel
import app.diet.ScheduleTaskViewModel
import app.diet.ShopViewModel
import app.diet.WorkoutResumeViewModel
import app.network.api.AdsApi
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import poll.ui.BasePollExperienceViewModel
import poll.ui.DefaultViewModel
import poll.ui.PollExperienceViewModel
import poll.ui.PollQuestionsViewModel
import polls.PollsRepository
import app.prefs.AdsPreferences
import app.preferences.ConfigStore
import preferences.InductionAssistantPreferences
import preferences.PreferenceStorage
import app.coroutine.FaceRecognitionRepository
import app.session2.AdsRepository
import app.session2.CentersRepository
import app.session2.DietRepository
import app.session2.LoginRepository
import app.session2.MembershipApi
import app.session2.Repository
import app.session2.SettingsRepository
import network.continuations2.PollState
import diet.SyncStore

object DefinitionLambda {

    /**
     * Reads the Android Context from the scope, so the Koin setup must have a Context registered.
     * AdsRepository in sessionStore resolves this value.
     */
    val contextFactory: Definition<AdsPreferences> = {
        AdsPreferences(get<android.content.Context>())
    }

    /**
     * The untyped first get() takes its type from AdsRepository's first constructor parameter. The
     * other two arguments are pinned explicitly, and the last one resolves through contextFactory.
     */
    val sessionStore: Definition<AdsRepository> = {
        AdsRepository(get(), get<AdsApi>(), get<AdsPreferences>())
    }

    /**
     * Builds AdsViewModel on the AdsRepository from sessionStore. Because both are factory
     * definitions, each ViewModel gets a new repository and a new preference wrapper.
     */
    val viewModelHome: Definition<AdsViewModel> = {
        AdsViewModel(get<AdsRepository>())
    }

    /**
     * NotificationStore is the import alias of ScheduleTaskRepository, so this resolves the value
     * built by notificationStore.
     */
    val viewModelFeed: Definition<ScheduleTaskViewModel> = {
        ScheduleTaskViewModel(get<NotificationStore>())
    }

    val repositoryFeed: Definition<ConversationActiveViewModel> = {
        ConversationActiveViewModel(get<MembershipApi>())
    }

    val repositoryUser: Definition<ShopViewModel> = {
        ShopViewModel(get<PollState>())
    }

    /**
     * Each argument names its own type, so the order has to follow PollExperienceViewModel's
     * constructor parameters one for one. Every one of the eight types must be resolvable when
     * this ViewModel is requested.
     */
    val viewModelProfile: Definition<PollExperienceViewModel> = {
        PollExperienceViewModel(
            get<SettingsRepository>(),
            get<CentersRepository>(),
            get<PollsRepository>(),
            get<AdsRepository>(),
            get<LoginRepository>(),
            get<DietRepository>(),
            get<ResumeDataSource>(),
            get<FaceRecognitionRepository>()
        )
    }

    val viewModelSettings: Definition<HomeViewModel> = {
        HomeViewModel(
            get<SettingsRepository>(),
            get<LoginRepository>(),
            get<CentersRepository>(),
            get<DietRepository>(),
            get<ResumeDataSource>(),
            get<Repository>(),
            get<FaceRecognitionRepository>()
        )
    }

    /**
     * The untyped first get() is inferred from NetworkClient's first parameter. notificationStore,
     * networkService and cacheProvider use the same pattern.
     */
    val networkClient: Definition<NetworkClient> = {
        NetworkClient(get(), get<ConfigStore>(), get<NetworkConfig>())
    }

    val notificationStore: Definition<NotificationStore> = {
        NotificationStore(get(), get<NotificationConfig>())
    }

    val networkService: Definition<ResumeDataSource> = {
        ResumeDataSource(get(), get<SettingsStore>(), get<ConfigStore>())
    }

    /**
     * CacheConfig is the import alias for WeightApi, so this asks the scope for a WeightApi.
     */
    val cacheProvider: Definition<CurrentWeightRepository> = {
        CurrentWeightRepository(get(), get<CacheConfig>(), get<ConfigStore>())
    }

    /**
     * Passes the parameters along, but createWithContext never reads them, so any parameters
     * supplied at resolution are ignored.
     */
    val sessionManager: Definition<PollsRepository> = { createWithContext(it) }

    val remoteSource: Definition<InductionAssistantViewModel> = {
        InductionAssistantViewModel(
            get<InductionAssistantPreferences>(),
            get<CentersRepository>(),
            get<AssistantProgressDataRepository>()
        )
    }

    val syncWorker: Definition<SyncStore> = {
        SyncStore(get<MembershipApi>(), get<LoginRepository>())
    }

    val mapper: Definition<CurrentWeightViewModel> = {
        CurrentWeightViewModel(get<CurrentWeightRepository>())
    }

    val localRepository: Definition<WorkoutResumeViewModel> = {
        WorkoutResumeViewModel(get<ResumeDataSource>(), get<SettingsRepository>())
    }

    /**
     * Builds PollsRepository exactly as sessionManager does. The two differ only in which module
     * registers them.
     */
    val sessionProvider: Definition<PollsRepository> = { createWithContext(it) }

    val viewModelPolls: Definition<PollsViewModel> = {
        PollsViewModel(get<SettingsRepository>(), get<PollsRepository>())
    }

    /**
     * Takes no dependencies, so resolving it needs nothing else from the graph.
     */
    val viewModelSplash: Definition<PollQuestionsViewModel> = {
        PollQuestionsViewModel()
    }

    // Registered under the base type, built as the default implementation.
    val viewModelDefault: Definition<BasePollExperienceViewModel> = {
        DefaultViewModel()
    }

    // Shared by sessionManager and sessionProvider.
    private fun Scope.createWithContext(params: ParametersHolder): PollsRepository = PollsRepository(
        get<android.content.Context>(),
        get<PollApi>(),
        get<PreferenceStorage>()
    )
}
