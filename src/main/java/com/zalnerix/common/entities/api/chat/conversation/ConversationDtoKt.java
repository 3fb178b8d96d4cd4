/*
 * Converts a conversation response into the UI Conversation model. It copies the next page number
 * and token as they are, and maps each message and each of its media items into Message and Media
 * objects in their original order. A null message body or a null media filename becomes an empty
 * string.
 */
package com.zalnerix.common.entities.api.chat.conversation;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.chat.MediaDto;
import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationDtoKt {
    public static final Conversation toConversation(ConversationDto conversationDto) {
        String conversationToken;
        Intrinsics.checkNotNullParameter(conversationDto, "<this>");
        Integer nextPage = conversationDto.getNextPage();
        String token = conversationDto.getToken();
        Iterable<MessageDto> messages = conversationDto.getMessages();
        // collectionSizeOrDefault sizes the list to the source's element count when it is a
        // Collection, and to 10 otherwise.
        ArrayList messageList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (MessageDto messageDto : messages) {
            String id = messageDto.getId();
            String idAuthor = messageDto.getIdAuthor();
            String conversationBody = messageDto.getBody();
            if (conversationBody == null) {
                conversationBody = "";
            }
            long index = messageDto.getIndex();
            String conversationCreateDate = messageDto.getCreateDate();
            Iterable<MediaDto> media = messageDto.getMedia();
            // A fresh media list is built for every message, so no two Message objects share one
            // list.
            ArrayList mediaList = new ArrayList(CollectionsKt.collectionSizeOrDefault(media, 10));
            for (MediaDto mediaDto : media) {
                String sid = mediaDto.getSid();
                String filename = mediaDto.getFilename();
                if (filename == null) {
                    // Despite its name, conversationToken holds the media filename here, or an
                    // empty string when the filename is null; it is reassigned for every media
                    // item.
                    conversationToken = "";
                } else {
                    conversationToken = filename;
                }
                mediaList.add(new Media(sid, conversationToken, mediaDto.getContent_type()));
            }
            messageList.add(new Message(id, idAuthor, conversationBody, index, conversationCreateDate, mediaList));
        }
        return new Conversation(nextPage, token, messageList);
    }
}
