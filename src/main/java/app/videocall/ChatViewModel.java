/*
 * Drives one chat conversation. It owns a ChatManager bound to the conversation id and acts as a
 * ChatEventListener; the manager's listener is cast back to ChatViewModel when it reports errors.
 * The next outgoing text, file or media id is staged in fields, and sendPendingMessage sends it
 * through the manager according to the current send state. Failures come back through handleError,
 * which drops the session held by chatAuthRepository or the staged text and then fires sendFailed.
 * It also clears the conversation's new-message mark in the shared conversation list.
 */
package app.videocall;

import android.content.Context;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import chatclient.ChatCallback;
import chatclient.ChatErrorType;
import chatclient.ChatEventListener;
import chatclient.ChatManager;
import chatclient.ChatSendState;
import chatclient.FileMediaListener;
import chatclient.MessageSendListener;
import chatdata.ChatRepository;
import app.chat.SessionApi;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import app.common.SingleLiveEvent;
import preferences.ChatPreferences;
import app.session2.LoginRepository;
import app.session2.MembershipApi;
import app.session2.SettingsRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

public final class ChatViewModel extends ViewModel implements ChatEventListener {

    public final String conversationId;
    public final SessionApi chatAuthRepository;
    public final ChatRepository chatRepository;
    public final MembershipApi conversationRepository;
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final ChatPreferences chatPreferences;
    public final ChatManager chatManager;
    /**
     * Holds the kind of message that sendPendingMessage sends next. It starts at TEXT_MESSAGE, and
     * sendPendingMessage picks its branch from this value's ordinal.
     */
    public final java.util.concurrent.atomic.AtomicReference sendState;
    public final SingleLiveEvent messages;
    public final SingleLiveEvent conversationTitle;
    public final SingleLiveEvent participants;
    public final SingleLiveEvent typingIndicator;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent attachments;
    public final SingleLiveEvent fileSelection;
    public final SingleLiveEvent sendFailed;
    public final SingleLiveEvent authFailed;
    /** The open conversation as the member's last fetched list holds it (conversationActiveLoadCoroutine). */
    public final MutableLiveData conversationResult = new MutableLiveData();
    /**
     * Staged text for the text branch of sendPendingMessage. When it is null that branch does
     * nothing, and handleError sets it back to null on ordinal 2.
     */
    public String pendingText;
    /**
     * Media sid for the download branch of sendPendingMessage; null skips the request.
     */
    public String pendingMediaSid;
    /**
     * File staged for the file branch. Its Uri is opened through the manager's context, and its
     * type and name go to the upload.
     */
    public FileMetadata pendingFile;

    public ChatViewModel(String conversationId, Context context, SessionApi chatAuthRepository, 
                         ChatRepository chatRepository, MembershipApi conversationRepository, 
                         SettingsRepository settingsRepository, LoginRepository loginRepository, 
                         ChatPreferences chatPreferences) {
        super();
        // Each argument is checked before any field is set. The context is handed to the
        // ChatManager and is not kept by this view model.
        Intrinsics.checkNotNullParameter(conversationId, "idConversation");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatAuthRepository, "chatAuthRepository");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        this.conversationId = conversationId;
        this.chatAuthRepository = chatAuthRepository;
        this.chatRepository = chatRepository;
        this.conversationRepository = conversationRepository;
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.chatPreferences = chatPreferences;
        // One ChatManager per view model, bound to this conversation id. The send branches read
        // its conversation, client, context and sendState directly.
        this.chatManager = new ChatManager(context, conversationId);
        this.sendState = new java.util.concurrent.atomic.AtomicReference(MessageType.TEXT_MESSAGE);
        this.messages = new SingleLiveEvent();
        this.conversationTitle = new SingleLiveEvent();
        this.participants = new SingleLiveEvent();
        this.typingIndicator = new SingleLiveEvent();
        this.loading = new SingleLiveEvent();
        this.attachments = new SingleLiveEvent();
        this.fileSelection = new SingleLiveEvent();
        this.sendFailed = new SingleLiveEvent();
        this.authFailed = new SingleLiveEvent();
    }

    /**
     * Clears the unread mark in two places: the remote conversation, when the manager has one, and
     * the matching entry in the repository's cached list. A missing conversation skips the first
     * step. A missing list entry ends in the caught exception, so the method never throws for an
     * unknown id.
     */
    public final void markAllMessagesRead() {
        Conversation conversation0 = this.chatManager.conversation;
        if(conversation0 != null) {
            // Passing null sends the read mark without a completion callback.
            conversation0.setAllMessagesRead(null);
        }
        MembershipApi conversationRepository0 = this.conversationRepository;
        // The getClass call only makes the code throw at once if the repository is null.
        conversationRepository0.getClass();
        String idConversation = this.conversationId;
        Intrinsics.checkNotNullParameter(idConversation, "idConversation");
        try {
            // Linear search for the first entry whose id equals this conversation's id. Reaching
            // the end throws, and the catch below swallows it, so the list is left unchanged.
            Iterator iterator = conversationRepository0.conversations.iterator();
            ConversationActiveDtoItem item;
            do {
                if(!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                item = (ConversationActiveDtoItem)iterator.next();
            } while(!Intrinsics.areEqual(item.getId(), idConversation));
            // Only the first match is updated; a later entry with the same id keeps its flag.
            item.setHasNewMessage(false);
        }
        catch(Exception ignored) {
            // no matching conversation: nothing to mark
        }
    }

    /**
     * Sends whatever the send state selects, reading the staged field for that branch. If a text
     * or file send cannot start, the manager is marked DISCONNECT and CONVERSATION_ERROR goes to
     * its listener. The outcome of a send that did start is handled by the listener objects passed
     * to buildAndSend.
     */
    public final void sendPendingMessage() {
        try {
            // A null state gives -1, which falls into the media branch.
            MessageType messageType = (MessageType)this.sendState.get();
            // ordinal 0 sends the pending text, ordinal 1 the pending file, any other state downloads the pending media
            int v = messageType == null ? -1 : messageType.ordinal();
            ChatManager chatManager0 = this.chatManager;
            if(v == 0) {
                String s2 = this.pendingText;
                if(s2 != null) {
                    chatManager0.getClass();
                    Conversation conversation1 = chatManager0.conversation;
                    if(conversation1 != null) {
                        Conversation.MessageBuilder conversation$MessageBuilder0 = conversation1.prepareMessage();
                        if(conversation$MessageBuilder0 != null) {
                            Conversation.MessageBuilder conversation$MessageBuilder1 = conversation$MessageBuilder0.setBody(s2);
                            // The method returns only when the whole builder chain ran and
                            // buildAndSend gave a non-null result. A missing conversation or any
                            // null step falls through to the failure path below.
                            if(conversation$MessageBuilder1 != null && conversation$MessageBuilder1.buildAndSend(new MessageSendListener(chatManager0)) != null) {
                                return;
                            }
                        }
                    }
                    // Failure path for text: the manager is marked DISCONNECT before the listener
                    // hears of the error, so that state is already set when handleError runs.
                    chatManager0.sendState.set(ChatSendState.DISCONNECT);
                    ChatEventListener chatEventListener0 = chatManager0.listener;
                    if(chatEventListener0 != null) {
                        ((ChatViewModel)chatEventListener0).handleError(ChatErrorType.CONVERSATION_ERROR);
                    }
                }
            }
            else if(v == 1) {
                FileMetadata fileMetadata0 = this.pendingFile;
                if(fileMetadata0 != null) {
                    chatManager0.getClass();
                    // Opening the Uri can throw a checked exception, which leaves unchanged
                    // through the catch at the end. A null stream skips to the outer failure path.
                    InputStream inputStream0 = chatManager0.context.getContentResolver().openInputStream(fileMetadata0.getUri());
                    AtomicReference sendState0 = chatManager0.sendState;
                    if(inputStream0 != null) {
                        Conversation conversation2 = chatManager0.conversation;
                        Object sent = null;
                        if(conversation2 != null) {
                            Conversation.MessageBuilder conversation$MessageBuilder2 = conversation2.prepareMessage();
                            if(conversation$MessageBuilder2 != null) {
                                String s = fileMetadata0.getType();
                                if(s == null) {
                                    // A file with no known MIME type is sent with an empty type
                                    // string instead of null.
                                    s = "";
                                }
                                Conversation.MessageBuilder conversation$MessageBuilder3 = conversation$MessageBuilder2.addMedia(inputStream0, s, fileMetadata0.getName(), new FileMediaListener(fileMetadata0));
                                if(conversation$MessageBuilder3 != null) {
                                    sent = conversation$MessageBuilder3.buildAndSend(new ChatCallback(chatManager0, fileMetadata0, 1));
                                }
                            }
                        }
                        // Sending did not start, so the stream is closed and the state and
                        // listener are updated as in the text branch. sent becomes Unit only when
                        // a listener exists. With no listener the code also runs the outer failure
                        // path, which logs a second time and sets DISCONNECT again.
                        if(sent == null) {
                            inputStream0.close();
                            Log.d("SEND_FILE", "INTERNO");
                            sendState0.set(ChatSendState.DISCONNECT);
                            ChatEventListener chatEventListener1 = chatManager0.listener;
                            if(chatEventListener1 != null) {
                                ((ChatViewModel)chatEventListener1).handleError(ChatErrorType.CONVERSATION_ERROR);
                                sent = Unit.INSTANCE;
                            }
                        }
                        if(sent != null) {
                            return;
                        }
                    }
                    // Reached when the stream is null, or when sending failed and there was no
                    // listener.
                    Log.d("SEND_FILE", "EXTERNO");
                    sendState0.set(ChatSendState.DISCONNECT);
                    ChatEventListener chatEventListener2 = chatManager0.listener;
                    if(chatEventListener2 != null) {
                        ((ChatViewModel)chatEventListener2).handleError(ChatErrorType.CONVERSATION_ERROR);
                    }
                }
            }
            else {
                String s1 = this.pendingMediaSid;
                if(s1 != null) {
                    chatManager0.getClass();
                    ConversationsClient conversationsClient0 = chatManager0.conversationsClient;
                    if(conversationsClient0 != null) {
                        // Asks the client for temporary download URLs for this one sid, and the
                        // ChatCallback receives them. Without a client nothing is requested and no
                        // error is reported.
                        conversationsClient0.getTemporaryContentUrlsForMediaSids(CollectionsKt.listOf(s1), new ChatCallback(chatManager0, s1, 0));
                    }
                }
            }
        }
        catch(Throwable throwable0) {
            // Rethrows the original throwable unchanged, whether it is checked or not.
            throw rethrow(throwable0);
        }
    }

    @Override
    public final void handleError(ChatErrorType chatErrorType0) {
        MutableLiveData mutableLiveData0 = this.sendFailed;
        switch(chatErrorType0.ordinal()) {
            case 0: 
            case 1: {
                ChatSendState chatSendState0 = (ChatSendState)this.chatManager.sendState.get();
                // Throws if the manager's send state holds null, and it does so before the session
                // is cleared.
                Intrinsics.checkNotNullExpressionValue(chatSendState0, "get(...)");
                this.chatAuthRepository.session = null;
                mutableLiveData0.setValue(Boolean.TRUE);
                return;
            }
            case 2: {
                this.pendingText = null;
                mutableLiveData0.setValue(Boolean.TRUE);
            }
        }
    }

    // rethrows checked exceptions (such as a missing file) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(t) so the branch ends
        // there.
        throw (T) thrown;
    }
}
