/*
 * View model for the member's chat list. It keeps six injected data sources and two item lists,
 * and it publishes the screen state through state, a read-only StateFlow view of mutableState. The
 * state is loaded again by launching a coroutine in the view model's own scope, either when asked
 * or when a new message arrives.
 */
package app.videocall;

import androidx.lifecycle.ViewModel;
import chatdata.ChatRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import preferences.ChatPreferences;
import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.MembershipApi;
import app.session2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChatListViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final ChatPreferences chatPreferences;
    public final ChatRepository chatRepository;
    public final MembershipApi conversationActiveRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final ArrayList pendingItems;
    public final ArrayList selectedItems;

    public ChatListViewModel(SettingsRepository settingsRepository, ChatPreferences chatPreferences, ChatRepository chatRepository, 
                            MembershipApi conversationActiveRepository, LoginRepository loginRepository, 
                            CentersRepository centersRepository) {
        super();
        // Each dependency is checked before any field is set, so a null argument throws and no
        // part of the view model is built.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.chatPreferences = chatPreferences;
        this.chatRepository = chatRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        // The screen starts from this fixed ChatScreenState, and collectors read it through the
        // read-only state view made just below.
        this.mutableState = StateFlowKt.MutableStateFlow(new ChatScreenState(false, null, null, false, 15));
        this.state = FlowKt.asStateFlow(this.mutableState);
        // Both item lists start empty.
        this.pendingItems = new ArrayList();
        this.selectedItems = new ArrayList();
    }

    /** Loads the member's open conversations and the professionals' categories again into the state. */
    public final void refresh() {
        // Each call launches a separate coroutine in viewModelScope, so repeated calls can run at
        // the same time. All of them are cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ViewStateCoroutineKt.viewStateCoroutine(this, scope, continuation));
    }

    /** A new message arrived for the member: the list is loaded again, so its conversation shows it. */
    public final void onNewMessageReceived(String messageId, String searchText, app.chat.model.ContentType contentType) {
        // Every new message triggers the same full reload, whatever its id, search text or content
        // type.
        refresh();
    }
}
