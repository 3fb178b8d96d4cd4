package startup

import app.activity.SyncManager
import app.api.IcebreakerApi
import app.chat.SessionApi
import app.network.chat.ConversationApi
import app.session2.MembershipApi
import app.network.chat.VideoCallApi
import app.videocall.CallViewModelImpl
import app.videocall.ChatListViewModel
import app.videocall.ChatViewModel
import app.videocall.ConversationFlagViewModel
import chatdata.ChatRepository
import chatdata.RoomsApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import preferences.ChatPreferences
import retrofit2.Retrofit

/** Chat, video calls and the icebreaker (part 11): the services their repositories call. */
val part11Module = module {
    factory<IcebreakerApi> { get<Retrofit>().create(IcebreakerApi::class.java) }
    factory { SyncManager(get()) }
    factory<ConversationApi> { get<Retrofit>().create(ConversationApi::class.java) }
    single { SessionApi(get(), get()) }
    single { MembershipApi(get(), get(), get()) }
    single { ChatPreferences(get()) }
    factory { ChatRepository(get(), get(), get()) }
    factory { RoomsApi(get(), get()) }
    factory<VideoCallApi> { get<Retrofit>().create(VideoCallApi::class.java) }
    viewModel { ChatListViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ConversationFlagViewModel(get(), get()) }
    viewModel { CallViewModelImpl(get(), get()) }
    factory { params -> ChatViewModel(params.get(), get(), get(), get(), get(), get(), get(), get()) }
}
