package startup

import app.activity.SyncManager
import app.api.IcebreakerApi
import app.di9.appModule
import app.network.chat.ConversationApi
import app.network.chat.ScheduledVideoCallApi
import app.network.chat.VideoCallApi
import app.session2.BookingApi
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import room.RoomManager

/**
 * Chat, video calls and the icebreaker: the services their repositories call; the first commit's
 * chat module (app.di9) binds the repositories and view models.
 */
val chatModule = module {
    includes(module(moduleDeclaration = appModule))
    factory<IcebreakerApi> { get<Retrofit>().create(IcebreakerApi::class.java) }
    factory { SyncManager(get()) }
    factory<ConversationApi> { get<Retrofit>().create(ConversationApi::class.java) }
    factory<VideoCallApi> { get<Retrofit>().create(VideoCallApi::class.java) }
    factory<ScheduledVideoCallApi> { get<Retrofit>().create(ScheduledVideoCallApi::class.java) }
    factory { BookingApi(androidContext(), get()) }
    // The 1:1 call's room reports to the call view model of the screen it is made for.
    factory { (screen: VideoCallFragment) -> RoomManager(screen, androidContext(), screen.callViewModel.callState) }
}
