/*
 * Registers the app's networking objects with Koin so that another module can include them. One
 * Retrofit instance is shared as a singleton, and it is built around an OkHttpClient taken from a
 * factory. Most API types are obtained by asking that Retrofit to create an implementation of the
 * interface, so they all share its client and configuration. The other types are built through
 * their constructors with factoryOf, and Koin supplies their parameters. Definitions are lazy:
 * nothing is constructed until something resolves it, and the AppModule object is the hook another
 * module calls to pull these definitions in.
 */
package app.config8

import app.api.AvatarApi
import app.api.polls.PollApi
import app.auth.api.TorvirenApi
import app.network.RegisterApi
import app.network.api.AdsApi
import app.network.api.CentersApi
import app.network.api.ChangePasswordApi
import app.network.api.ChatViewModel
import app.network.api.ContactDetailsApi
import app.network.api.HealthTestApi
import app.network.api.LinkNavigator
import app.network.api.LoginApi
import app.network.api.LogoutApi
import app.network.api.LopdApi
import app.network.api.LoyaltyApi
import app.network.api.PasswordApi
import app.network.api.PersonalDataApi
import app.network.api.PingApi
import app.network.api.PushApi
import app.network.api.RegisterTokenApi
import app.network.api.ResetPasswordApi
import app.network.api.ResponseApi
import app.network.api.SettingsApi
import app.network.api.AlreLiaApi
import network.api.AssignFavoriteActivitiesApi
import network.api.BookingApi
import network.api.CalendarApi
import network.api.DeleteApi
import network.api.FavoriteActivitiesApi
import network.api.JsonPostApi
import network.api.MapsAndPlacesApi
import app.network.booking.ReminderApi
import network.api.ResponseUnitApi
import network.api.WaitingListApi
import app.network.challenges.ChallengeApi
import app.network.chat.ConversationApi
import app.network.chat.ScheduledVideoCallApi
import app.network.chat.VideoCallApi
import app.network.classes.ClassApi
import app.network.classes.ClassListApi
import app.network.classes.ImageUploadApi
import app.network.classes.ReservationApi
import app.network.classes.ReservationListApi
import app.network.config.ApiConfig
import app.network.exercise.ExerciseApi
import app.network.exercisebank.ExerciseBankApi
import app.network.exerciselist.ExerciseListApi
import api.FaceRecognitionApi
import app.network.feed.FeedApi
import app.network.goals.GoalApi
import app.network.goals.GoalListApi
import app.network2.AuthHeaderInterceptor
import app.network.media.MediaApi
import app.network.news.NewsApi
import app.network.notifications.NotificationsApi
import app.network.payments.AnalyticsConfig
import app.network.payments.PaymentApi
import app.network.payments.SubscriptionApi
import app.network.payments.TrackingApi
import app.network.profile.ProfileApi
import app.network.profile.ProfileStatusApi
import app.network.report.ReportApi
import app.network.schedule.ScheduleApi
import app.network.schedule.ScheduleListApi
import app.network.schedule.SessionApi
import app.network.search.SearchApi
import app.network.shop.CartApi
import app.network.shop.OrderApi
import app.network.shop.ServiceApi
import app.network.shop.TicketApi
import app.network.support.SupportApi
import app.network.workout.WorkoutApi
import app.network.workout.WorkoutV2Api
import health.weight.api.DeviceRegistrationApi
import health.weight.api.WeightApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin resolves definitions by type, not by position, so the entries can be reordered freely. A
 * factory yields a new instance on every get, while a single yields the same instance for the
 * lifetime of the Koin context.
 */
val appModule = module {
    // Koin calls the AuthHeaderInterceptor constructor and resolves each of its parameters from
    // the container, so every constructor dependency must itself be declared somewhere Koin can
    // see.
    factoryOf(::AuthHeaderInterceptor)
    // A fresh client with OkHttp's default settings is made on each resolution, and this line
    // gives it no interceptors or cache.
    factory { OkHttpClient() }
    // Each resolution returns a new interceptor at its default level, which logs nothing until a
    // level is set on it.
    factory { HttpLoggingInterceptor() }
    // Built once, on first resolution. The OkHttpClient is fetched from its factory at that
    // moment, so the client inside Retrofit is a different object from any client later obtained
    // with get<OkHttpClient>(), and changes made to those clients do not reach Retrofit.
    single { Retrofit.Builder().client(get<OkHttpClient>()).build() }
    // Pattern for every create line: Retrofit returns a dynamic proxy that implements the
    // interface, a new one per resolution, while all of them share the single Retrofit and its
    // client. The class passed must be an interface, or create throws when this factory runs
    // rather than at startup.
    factory<LoginApi> { get<Retrofit>().create(LoginApi::class.java) }
    factory<SettingsApi> { get<Retrofit>().create(SettingsApi::class.java) }
    factory<CentersApi> { get<Retrofit>().create(CentersApi::class.java) }
    factory<ResetPasswordApi> { get<Retrofit>().create(ResetPasswordApi::class.java) }
    factory<PasswordApi> { get<Retrofit>().create(PasswordApi::class.java) }
    factory<LopdApi> { get<Retrofit>().create(LopdApi::class.java) }
    factory<PersonalDataApi> { get<Retrofit>().create(PersonalDataApi::class.java) }
    factory<ChangePasswordApi> { get<Retrofit>().create(ChangePasswordApi::class.java) }
    factory<PushApi> { get<Retrofit>().create(PushApi::class.java) }
    factory<PingApi> { get<Retrofit>().create(PingApi::class.java) }
    factory<SessionApi> { get<Retrofit>().create(SessionApi::class.java) }
    factory<LogoutApi> { get<Retrofit>().create(LogoutApi::class.java) }
    // Unlike its neighbours, ServiceApi is constructed directly rather than proxied by Retrofit,
    // so its constructor parameters must be resolvable from this container. The same holds for the
    // other factoryOf entries below.
    factoryOf(::ServiceApi)
    factory<TicketApi> { get<Retrofit>().create(TicketApi::class.java) }
    factory<OrderApi> { get<Retrofit>().create(OrderApi::class.java) }
    factory<CartApi> { get<Retrofit>().create(CartApi::class.java) }
    factory<RegisterTokenApi> { get<Retrofit>().create(RegisterTokenApi::class.java) }
    factory<DeviceRegistrationApi> { get<Retrofit>().create(DeviceRegistrationApi::class.java) }
    factory<ResponseApi> { get<Retrofit>().create(ResponseApi::class.java) }
    factory<WeightApi> { get<Retrofit>().create(WeightApi::class.java) }
    factory<HealthTestApi> { get<Retrofit>().create(HealthTestApi::class.java) }
    factory<AlreLiaApi> { get<Retrofit>().create(AlreLiaApi::class.java) }
    factory<AdsApi> { get<Retrofit>().create(AdsApi::class.java) }
    factory<TrackingApi> { get<Retrofit>().create(TrackingApi::class.java) }
    factory<ContactDetailsApi> { get<Retrofit>().create(ContactDetailsApi::class.java) }
    // Each request for ProfileApi builds a new object through its constructor, with parameters
    // resolved at that moment.
    factoryOf(::ProfileApi)
    factory<NewsApi> { get<Retrofit>().create(NewsApi::class.java) }
    factory<FeedApi> { get<Retrofit>().create(FeedApi::class.java) }
    factory<ProfileStatusApi> { get<Retrofit>().create(ProfileStatusApi::class.java) }
    factory<CalendarApi> { get<Retrofit>().create(CalendarApi::class.java) }
    factory<MapsAndPlacesApi> { get<Retrofit>().create(MapsAndPlacesApi::class.java) }
    factory<FavoriteActivitiesApi> { get<Retrofit>().create(FavoriteActivitiesApi::class.java) }
    factory<DeleteApi> { get<Retrofit>().create(DeleteApi::class.java) }
    factory<AssignFavoriteActivitiesApi> { get<Retrofit>().create(AssignFavoriteActivitiesApi::class.java) }
    factory<JsonPostApi> { get<Retrofit>().create(JsonPostApi::class.java) }
    factory<BookingApi> { get<Retrofit>().create(BookingApi::class.java) }
    factory<ReminderApi> { get<Retrofit>().create(ReminderApi::class.java) }
    factory<ResponseUnitApi> { get<Retrofit>().create(ResponseUnitApi::class.java) }
    // ImageUploadApi is built by its constructor in the same way, so a missing dependency surfaces
    // only when it is first requested.
    factoryOf(::ImageUploadApi)
    factory<MediaApi> { get<Retrofit>().create(MediaApi::class.java) }
    factory<ScheduleApi> { get<Retrofit>().create(ScheduleApi::class.java) }
    factory<ReportApi> { get<Retrofit>().create(ReportApi::class.java) }
    factory<SupportApi> { get<Retrofit>().create(SupportApi::class.java) }
    factory<LinkNavigator> { get<Retrofit>().create(LinkNavigator::class.java) }
    factory<LoyaltyApi> { get<Retrofit>().create(LoyaltyApi::class.java) }
    factory<SubscriptionApi> { get<Retrofit>().create(SubscriptionApi::class.java) }
    factory<RegisterApi> { get<Retrofit>().create(RegisterApi::class.java) }
    factory<PollApi> { get<Retrofit>().create(PollApi::class.java) }
    factory<NotificationsApi> { get<Retrofit>().create(NotificationsApi::class.java) }
    factory<ClassApi> { get<Retrofit>().create(ClassApi::class.java) }
    factory<ClassListApi> { get<Retrofit>().create(ClassListApi::class.java) }
    // ReservationApi is constructed directly, unlike ReservationListApi on the next line, which is
    // a Retrofit proxy.
    factoryOf(::ReservationApi)
    factory<ReservationListApi> { get<Retrofit>().create(ReservationListApi::class.java) }
    factory<AvatarApi> { get<Retrofit>().create(AvatarApi::class.java) }
    // ApiConfig is also built by its constructor, so each class that injects it receives its own
    // instance rather than a shared one.
    factoryOf(::ApiConfig)
    factory<ConversationApi> { get<Retrofit>().create(ConversationApi::class.java) }
    factory<PaymentApi> { get<Retrofit>().create(PaymentApi::class.java) }
    factory<VideoCallApi> { get<Retrofit>().create(VideoCallApi::class.java) }
    factory<ScheduleListApi> { get<Retrofit>().create(ScheduleListApi::class.java) }
    factory<WaitingListApi> { get<Retrofit>().create(WaitingListApi::class.java) }
    factory<ExerciseApi> { get<Retrofit>().create(ExerciseApi::class.java) }
    factory<ScheduledVideoCallApi> { get<Retrofit>().create(ScheduledVideoCallApi::class.java) }
    factory<SearchApi> { get<Retrofit>().create(SearchApi::class.java) }
    factory<FaceRecognitionApi> { get<Retrofit>().create(FaceRecognitionApi::class.java) }
    // WorkoutV2Api is constructed by Koin, while WorkoutApi just below is produced by Retrofit.
    factoryOf(::WorkoutV2Api)
    factory<WorkoutApi> { get<Retrofit>().create(WorkoutApi::class.java) }
    factory<AnalyticsConfig> { get<Retrofit>().create(AnalyticsConfig::class.java) }
    factory<GoalApi> { get<Retrofit>().create(GoalApi::class.java) }
    factory<TorvirenApi> { get<Retrofit>().create(TorvirenApi::class.java) }
    factory<ExerciseBankApi> { get<Retrofit>().create(ExerciseBankApi::class.java) }
    factory<ExerciseListApi> { get<Retrofit>().create(ExerciseListApi::class.java) }
    // ChatViewModel is handled like the service types around it: Retrofit builds a proxy for it,
    // so it must be declared as an interface.
    factory<ChatViewModel> { get<Retrofit>().create(ChatViewModel::class.java) }
    factory<GoalListApi> { get<Retrofit>().create(GoalListApi::class.java) }
    // Like every factory here, the proxy is built on demand and is not cached by Koin.
    factory<ChallengeApi> { get<Retrofit>().create(ChallengeApi::class.java) }
}

/** The module's declarations in the form [ConfigHolder] applies them to its module. */
object AppModule : (Module) -> Unit {
    /**
     * includes records appModule as a child of the given module, so loading that module into Koin
     * also loads every definition above.
     */
    override fun invoke(module: Module) = module.includes(appModule)
}
