package startup

import app.activity.SyncManager
import app.api.IcebreakerApi
import app.chat.SessionApi
import app.network.chat.ConversationApi
import app.session2.MembershipApi
import app.videocall.ChatViewModel
import chatdata.ChatRepository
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
    factory { params -> ChatViewModel(params.get(), get(), get(), get(), get(), get(), get(), get()) }
}
