/*
 * Builds the app's Koin instances from one function class. Each instance carries a fixed
 * caseIndex, and invoke switches on it to construct one service or view model from dependencies
 * resolved out of the given Scope. The companion holds one instance per case, and AppModule
 * registers each under a matching type, so an index, its branch and the type it is cast to must
 * stay in step. Construction happens only when Koin calls invoke, so a missing dependency fails at
 * resolution time rather than at registration.
 */
package app.di9

import android.content.Context
import app.network.chat.ConversationApi
import app.network.chat.VideoCallApi as RoomsService
import app.network.chat.ScheduledVideoCallApi
import preferences.ChatPreferences
import app.rooms.ActiveRoomsViewModel
import app.rooms.ProfessionalsViewModel
import chatdata.ChatRepository as ChatManager
import chatdata.RoomsApi
import app.chat.SessionApi
import chatdata.VideoCallApi
import app.session2.BookingApi
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.MembershipApi
import app.session2.SettingsRepository
import app.videocall.CallViewModelImpl
import app.videocall.ChatListViewModel
import app.videocall.ChatViewModel
import app.videocall.ConversationFlagViewModel
import app.videocall.ConversationRepository
import app.videocall.VideoCallViewModel2 as ParticipantsViewModel
import app.videocall.RoomsViewModel
import app.videocall.VideoCallViewModel
import app.videocall.VideoRoomViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for the app's services and view models.
 *
 * Multiple cases are implemented in the lambda, selected by [caseIndex].
 */
class ServiceDefinitions(val caseIndex: Int):
    Function2<Scope, ParametersHolder, Any?>, Lambda<Any?>(2) {

    /**
     * Every scope.get call resolves from the container at the moment of construction, so any
     * unregistered type makes the whole branch throw. For view models and factories this can
     * happen again on each resolution.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (caseIndex) {
            0 -> ActiveRoomsViewModel(scope.get<RoomsApi>())
            1 -> RoomsViewModel(scope.get<RoomsApi>())
            2 -> ProfessionalsViewModel(scope.get<RoomsApi>())
            3 -> ConversationRepository(scope.get<RoomsApi>())
            4 -> CallViewModelImpl(
                scope.get<SettingsRepository>(),
                scope.get<RoomsApi>()
            )
            5 -> VideoRoomViewModel(
                scope.get<SettingsRepository>(),
                scope.get<BookingApi>(),
                scope.get<VideoCallApi>(),
                scope.get<LoginRepository>(),
                scope.get<CentersRepository>()
            )
            6 -> ParticipantsViewModel(
                context = scope.get<Context>(),
                settingsRepository = scope.get<SettingsRepository>()
            )
            7 -> ConversationFlagViewModel(
                scope.get<SettingsRepository>(),
                scope.get<MembershipApi>()
            )

            // Single definitions, cases 8, 9, 10

            8 -> SessionApi(
                context = scope.get<Context>(),
                conversationApi = scope.get<ConversationApi>()
            )
            // MembershipApi is registered as a single, and the branches for cases 7, 14, 15 and
            // the default all take it from the container, so they share that one instance.
            9 -> MembershipApi(
                context = scope.get<Context>(),
                conversationApi = scope.get<ConversationApi>(),
                repository = scope.get<LoginRepository>()
            )
            // The bare get infers its type from the constructor's parameter, so the requested type
            // follows whatever that parameter declares.
            10 -> ChatPreferences(scope.get())

            // Factory definitions, cases 11, 12, 13

            11 -> ChatManager(
                context = scope.get<Context>(),
                api = scope.get<ConversationApi>(),
                loginRepository = scope.get<LoginRepository>()
            )
            // RoomsApi is a factory, so cases 0 to 4, which all take it, each receive a separate
            // instance.
            12 -> RoomsApi(
                context = scope.get<Context>(),
                videoCallApi = scope.get<RoomsService>()
            )
            13 -> VideoCallApi(
                context = scope.get<Context>(),
                scheduledVideoCallApi = scope.get<ScheduledVideoCallApi>()
            )

            // View model definitions, cases 14, 15 and all others

            14 -> ChatListViewModel(
                scope.get<SettingsRepository>(),
                scope.get<ChatPreferences>(),
                scope.get<ChatManager>(),
                scope.get<MembershipApi>(),
                scope.get<LoginRepository>(),
                scope.get<CentersRepository>()
            )
            // The first caller-supplied parameter must be a String, so requesting ChatViewModel
            // without parameters, or with another type in that position, fails at construction.
            // The final get, as in case 10, infers its type from the constructor.
            15 -> ChatViewModel(
                params.component1<String>(),
                scope.get<Context>(),
                scope.get<SessionApi>(),
                scope.get<ChatManager>(),
                scope.get<MembershipApi>(),
                scope.get<SettingsRepository>(),
                scope.get<LoginRepository>(),
                scope.get()
            )
            else -> VideoCallViewModel(
                params.component1<List<String>>(),
                scope.get<SettingsRepository>(),
                scope.get<MembershipApi>()
            )
        }
    }

    /**
     * Index 16 has no branch of its own and falls to else, as would any index above 15, which
     * yields a VideoCallViewModel built from a List<String> first parameter. A new case therefore
     * needs its own branch before else.
     */
    companion object {
        val activeRoomsViewModelDefinition = ServiceDefinitions(0)
        val roomsViewModelDefinition = ServiceDefinitions(1)
        val professionalsViewModelDefinition = ServiceDefinitions(2)
        val conversationRepositoryDefinition = ServiceDefinitions(3)
        val callViewModelDefinition = ServiceDefinitions(4)
        val videoRoomViewModelDefinition = ServiceDefinitions(5)
        val participantsViewModelDefinition = ServiceDefinitions(6)
        val conversationFlagViewModelDefinition = ServiceDefinitions(7)
        val singleCacheDefinition = ServiceDefinitions(8)
        val singleSettingsDefinition = ServiceDefinitions(9)
        val singleDialogDefinition = ServiceDefinitions(10)
        val factoryHandleDefinition = ServiceDefinitions(11)
        val factoryLoaderDefinition = ServiceDefinitions(12)
        val factoryStoreDefinition = ServiceDefinitions(13)
        val factoryReaderDefinition = ServiceDefinitions(14)
        val factoryWriterDefinition = ServiceDefinitions(15)
        val factoryListDefinition = ServiceDefinitions(16)
    }
}
