/*
 * Binds the home screen's services, stores, repositories and view models in one Koin module. Each
 * service is a Retrofit proxy made from the container's Retrofit. Repositories and preferences
 * take their arguments by type, and the view models closing each group read from what is bound
 * before them. CustomAppRepository is the one shared instance here; every other non-view-model
 * definition is a factory that builds a new object on each resolution.
 */
package startup

import api.FaceRecognitionApi
import app.api.polls.PollApi
import app.coroutine.FaceRecognitionRepository
import app.home4.NotificationPushViewModel
import app.coroutine2.InductionQuestionnaireRepository
import app.coroutine2.QuestionnaireRepository
import app.induction.InductionAssistantRepository
import app.questionnaire.viewmodel.InductionAssistantViewModel
import app.questionnaire.viewmodel.QuestionnaireLoginViewModel
import app.questionnaire.viewmodel.QuestionnaireViewModel
import app.network.api.AdsApi
import app.network.api.ContactDetailsApi
import repository.ContactDetailsRepository
import app.home.resume.DataStore
import config.NetworkConfig
import config.NotificationConfig
import config.SettingsStore
import continuation.AssistantProgressDataRepository
import continuations.CalendarAppRepository
import diary.home.DiaryHomeViewModel
import network.continuations2.PollState
import preferences.FaceRecognitionPreferences
import preferences.InductionAssistantPreferences
import preferences.PreferenceStorage
import rewards.api.RewardsApi
import viewmodels.RewardsHomeViewModel
import app.network.api.RegisterTokenApi
import app.network.api.SettingsApi
import app.network.notifications.NotificationsApi
import app.preferences.DeviceTokenPreference
import app.prefs.CenterLocalPreferences
import app.session2.RegisterTokenRepository
import app.session2.SettingsRepository
import customapp.CustomAppRepository
import daldalia.DaldaLiaRepository
import network.api2.CustomAppApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The home screen and its content: their view models and what they read. */
val homeModule = module {
    factory<SettingsApi> { get<Retrofit>().create(SettingsApi::class.java) }
    factory<CustomAppApi> { get<Retrofit>().create(CustomAppApi::class.java) }
    factory<RegisterTokenApi> { get<Retrofit>().create(RegisterTokenApi::class.java) }
    // single: the first resolution builds the repository, and every later one from any module
    // returns that same object, so whatever it holds is shared across the app.
    single { CustomAppRepository(get(), get()) }
    factory { SettingsRepository(get(), get(), get()) }
    factory { CenterLocalPreferences(get()) }
    factory { DeviceTokenPreference(get()) }
    factory { RegisterTokenRepository(get(), get(), get(), get()) }
    factory<NotificationsApi> { get<Retrofit>().create(NotificationsApi::class.java) }
    factory { DaldaLiaRepository(get(), get()) }
    // Its five arguments are resolved by type only when a screen first asks for this view model,
    // so a missing binding for any of them fails at that moment, not at startup.
    viewModel { NotificationPushViewModel(get(), get(), get(), get(), get()) }
    // The services and repositories that the home's own definitions (app.dispatch's holders) read.
    factory<PollApi> { get<Retrofit>().create(PollApi::class.java) }
    factory<AdsApi> { get<Retrofit>().create(AdsApi::class.java) }
    // SettingsStore, NetworkConfig and NotificationConfig go through Retrofit.create like the APIs
    // around them, which only accepts interfaces, so each must be declared as one.
    factory<SettingsStore> { get<Retrofit>().create(SettingsStore::class.java) }
    factory<NetworkConfig> { get<Retrofit>().create(NetworkConfig::class.java) }
    factory<NotificationConfig> { get<Retrofit>().create(NotificationConfig::class.java) }
    factory<FaceRecognitionApi> { get<Retrofit>().create(FaceRecognitionApi::class.java) }
    factory<RewardsApi> { get<Retrofit>().create(RewardsApi::class.java) }
    // This PreferenceStorage is the preferences package's class, not the app.prefs one that the
    // login module builds around a shared-preferences file.
    factory { PreferenceStorage(get()) }
    factory { InductionAssistantPreferences(get()) }
    factory { FaceRecognitionPreferences(get()) }
    factory { FaceRecognitionRepository(get(), get(), get()) }
    factory { AssistantProgressDataRepository(get()) }
    factory { CalendarAppRepository(get()) }
    factory { PollState(get()) }
    factory<ContactDetailsApi> { get<Retrofit>().create(ContactDetailsApi::class.java) }
    factory { ContactDetailsRepository(get(), get()) }
    viewModel { DiaryHomeViewModel(get(), get(), get()) }
    // DataStore is registered with viewModel, so it is scoped to the requesting screen's
    // ViewModelStoreOwner like the view models beside it.
    viewModel { DataStore(get(), get()) }
    viewModel { RewardsHomeViewModel(get(), get(), get()) }
    // The induction assistant and questionnaire view models (config.AppModule's, whose ServiceFactory builds them from other arguments).
    factory { InductionQuestionnaireRepository(get()) }
    factory { InductionAssistantRepository(get()) }
    factory { QuestionnaireRepository(get()) }
    // Five by-type arguments. The questionnaire repositories just above are factories, so this
    // view model gets new instances of whichever of them it takes.
    viewModel { InductionAssistantViewModel(get(), get(), get(), get(), get()) }
    viewModel { QuestionnaireLoginViewModel(get(), get(), get()) }
    viewModel { QuestionnaireViewModel(get(), get()) }
}
