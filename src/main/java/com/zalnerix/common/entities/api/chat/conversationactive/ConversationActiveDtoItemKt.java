/*
 * Builds a one-row ConversationActive summary from an active-conversation item and the current
 * user's id. The preview text is the filename of the last message's first media item, or else the
 * message body. The new-message flag is cleared when the last message's author equals the identity
 * of the participant whose user id is userId. Name, avatar, online state, identity and user id all
 * come from the opponent, with empty strings or -1 when it is absent.
 */
package com.zalnerix.common.entities.api.chat.conversationactive;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.chat.AvataDto;
import com.zalnerix.common.entities.api.chat.MediaDto;
import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.api.chat.OpponentDto;
import com.zalnerix.common.entities.api.chat.ParticipantDto;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationActiveDtoItemKt {
    public static final ConversationActive toConversationActive(ConversationActiveDtoItem conversationActiveDtoItem, int userId) {
        boolean hasNewMessage;
        Intrinsics.checkNotNullParameter(conversationActiveDtoItem, "<this>");
        OpponentDto opponent = conversationActiveDtoItem.getOpponent();
        String lastMessageText = "";
        String friendlyName = opponent != null ? opponent.getFriendlyName() : null;
        if (friendlyName == null) {
            friendlyName = "";
        }
        // A null media list fails checkNotNull and an empty one fails first(); the catch below
        // handles both by using the body instead.
        try {
            MessageDto lastMessage = conversationActiveDtoItem.getLastMessage();
            List<MediaDto> media = lastMessage != null ? lastMessage.getMedia() : null;
            Intrinsics.checkNotNull(media);
            lastMessageText = CollectionsKt.first(media).getFilename();
            // A first attachment with a null filename gives an empty preview; it does not fall
            // back to the body, because no exception is thrown.
            if (lastMessageText == null) {
                lastMessageText = "";
            }
        } catch (Exception e) {
            // No attached media: fall back to the message body
            MessageDto lastMessage2 = conversationActiveDtoItem.getLastMessage();
            if (lastMessage2 != null) {
                String body = lastMessage2.getBody();
                if (body == null) {
                    lastMessageText = "";
                } else {
                    lastMessageText = body;
                }
            } else {
                lastMessageText = "";
            }
        }
        // The flag starts from the server's value and can only be turned off here, never turned
        // on.
        if (conversationActiveDtoItem.getHasNewMessage()) {
            hasNewMessage = true;
            try {
                MessageDto lastMessage3 = conversationActiveDtoItem.getLastMessage();
                // idAuthor is null when there is no last message, so areEqual below clears the
                // flag only if the participant's identity is also null.
                String idAuthor = lastMessage3 != null ? lastMessage3.getIdAuthor() : null;
                Object currentParticipant = null;
                boolean found = false;
                // This looks for the participant whose user id equals userId and stops at the
                // first match.
                for (Object candidate : conversationActiveDtoItem.getParticipants()) {
                    if (((ParticipantDto) candidate).getIdUser() == userId) {
                        found = true;
                        currentParticipant = candidate;
                        break;
                    }
                }
                // If no participant matches, this throw is caught and ignored, so hasNewMessage
                // stays true.
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The last message was written by the current user, so it is not new
                if (Intrinsics.areEqual(idAuthor, ((ParticipantDto) currentParticipant).getIdentity())) {
                    hasNewMessage = false;
                }
            } catch (NoSuchElementException e) {
            }
        } else {
            hasNewMessage = false;
        }
        MessageDto lastMessage4 = conversationActiveDtoItem.getLastMessage();
        // createDate stays null when there is no last message; it is not defaulted.
        String createDate = lastMessage4 != null ? lastMessage4.getCreateDate() : null;
        String id = conversationActiveDtoItem.getId();
        OpponentDto opponent2 = conversationActiveDtoItem.getOpponent();
        AvataDto avatar = opponent2 != null ? opponent2.getAvatar() : null;
        String url = avatar != null ? avatar.getUrl() : null;
        // The avatar url is preferred, and the opponent's photo url is used only when the avatar
        // or its url is null.
        if (url == null) {
            OpponentDto opponent3 = conversationActiveDtoItem.getOpponent();
            url = opponent3 != null ? opponent3.getUrlPhoto() : null;
        }
        OpponentDto opponent4 = conversationActiveDtoItem.getOpponent();
        // isOnline keeps its null when the opponent is missing, so it can be null in the result.
        Boolean isOnline = opponent4 != null ? opponent4.isOnline() : null;
        OpponentDto opponent5 = conversationActiveDtoItem.getOpponent();
        String identity = opponent5 != null ? opponent5.getIdentity() : null;
        if (identity == null) {
            identity = "";
        }
        OpponentDto opponent6 = conversationActiveDtoItem.getOpponent();
        // A missing opponent gives user id -1.
        return new ConversationActive(friendlyName, lastMessageText, url, hasNewMessage, createDate, id, isOnline, identity, opponent6 != null ? opponent6.getIdUser() : -1);
    }
}
