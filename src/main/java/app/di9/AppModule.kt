/*
 * Binds the app's services and view models into a Koin module. Invoking the object with a Module
 * registers seventeen definitions, and each one is a ServiceDefinitions instance cast to the type
 * it is bound under. Three are singles, six are factories and eight are view model definitions, so
 * the scope kind chosen here decides how often each constructor runs. ServiceDefinitions supplies
 * the construction code, and the cast's type argument supplies the key that other components
 * resolve by.
 */
package app.di9

import preferences.ChatPreferences
import app.rooms.ActiveRoomsViewModel
import app.rooms.ProfessionalsViewModel
import chatdata.ChatRepository as ChatManager
import chatdata.RoomsApi
import app.chat.SessionApi
import chatdata.VideoCallApi
import app.session2.MembershipApi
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Arity 1 matches the single Module argument that invoke takes.
 */
val appModule: AppModule = AppModule(1)

/** Registers the definitions of [ServiceDefinitions] in the module. */
class AppModule(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {
    // Erasure means these casts are not checked at runtime. If a definition's caseIndex builds a
    // different class than the cast names, the mismatch shows up only when a consumer resolves
    // that type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        with(module) {
            // Singles keep one instance per container, so SessionApi, MembershipApi and
            // ChatPreferences are shared by every consumer.
            single(definition = ServiceDefinitions.singleCacheDefinition as Definition<SessionApi>)
            single(definition = ServiceDefinitions.singleSettingsDefinition as Definition<MembershipApi>)
            single(definition = ServiceDefinitions.singleDialogDefinition as Definition<ChatPreferences>)
            // Factories build a fresh object on each resolution. ChatViewModel and
            // VideoCallViewModel read a caller-supplied first parameter, so they must be requested
            // with parameters.
            factory(definition = ServiceDefinitions.factoryHandleDefinition as Definition<ChatManager>)
            factory(definition = ServiceDefinitions.factoryLoaderDefinition as Definition<RoomsApi>)
            factory(definition = ServiceDefinitions.factoryStoreDefinition as Definition<VideoCallApi>)
            factory(definition = ServiceDefinitions.factoryReaderDefinition as Definition<ChatListViewModel>)
            factory(definition = ServiceDefinitions.factoryWriterDefinition as Definition<ChatViewModel>)
            factory(definition = ServiceDefinitions.factoryListDefinition as Definition<VideoCallViewModel>)
            // viewModel definitions tie each instance to the lifecycle of an Android ViewModel
            // owner.
            viewModel(definition = ServiceDefinitions.activeRoomsViewModelDefinition as Definition<ActiveRoomsViewModel>)
            viewModel(definition = ServiceDefinitions.roomsViewModelDefinition as Definition<RoomsViewModel>)
            viewModel(definition = ServiceDefinitions.professionalsViewModelDefinition as Definition<ProfessionalsViewModel>)
            viewModel(definition = ServiceDefinitions.conversationRepositoryDefinition as Definition<ConversationRepository>)
            viewModel(definition = ServiceDefinitions.callViewModelDefinition as Definition<CallViewModelImpl>)
            viewModel(definition = ServiceDefinitions.videoRoomViewModelDefinition as Definition<VideoRoomViewModel>)
            viewModel(definition = ServiceDefinitions.participantsViewModelDefinition as Definition<ParticipantsViewModel>)
            viewModel(definition = ServiceDefinitions.conversationFlagViewModelDefinition as Definition<ConversationFlagViewModel>)
        }
    }
}
