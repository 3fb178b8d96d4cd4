/*
 * View model whose constructor requires non-null settings and conversation-list repositories; it
 * throws if either argument is null.
 */
package app.videocall;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import app.session2.MembershipApi;
import app.session2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationFlagViewModel extends ViewModel {

    public ConversationFlagViewModel(SettingsRepository settingsRepository, MembershipApi conversationActiveRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
