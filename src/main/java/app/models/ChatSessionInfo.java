/*
 * Immutable record of a chat session: its creation time and flags, plus the account and session
 * data it belongs to, all fixed when the constructor runs.
 */
package app.models;

import account.Account;
import session.SessionData;

public final class ChatSessionInfo {
    public final long createdAt;
    public final ChatFlags flags;
    public final Account account;
    public final SessionData sessionData;

    public ChatSessionInfo(long createdAt, ChatFlags flags, Account account, SessionData sessionData) {
        super();
        this.createdAt = createdAt;
        this.flags = flags;
        this.account = account;
        this.sessionData = sessionData;
    }
}
