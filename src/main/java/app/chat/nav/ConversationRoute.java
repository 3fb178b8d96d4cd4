/*
 * Chat route carrying one ConversationActive, stored by the constructor and never reassigned
 * afterwards.
 */
package app.chat.nav;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

public final class ConversationRoute extends ChatRoute {
    public final ConversationActive conversation;

    static {
        int i = ConversationActive.$stable;
    }

    public ConversationRoute(ConversationActive data) {
        this.conversation = data;
    }
}
