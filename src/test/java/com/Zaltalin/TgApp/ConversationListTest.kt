/*
 * Plain JUnit tests, without Robolectric, that call toConversationActive directly with a
 * hand-built DTO and member id 7. They check how the last message turns into the row's text, its
 * new-message flag and its name, identity and photo.
 */
package com.Zaltalin.TgApp

import com.zalnerix.common.entities.api.chat.MediaDto
import com.zalnerix.common.entities.api.chat.MessageDto
import com.zalnerix.common.entities.api.chat.OpponentDto
import com.zalnerix.common.entities.api.chat.ParticipantDto
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItemKt.toConversationActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat tab's rules for a row of the conversation list: what the last message shows and when it counts as new. */
class ConversationListTest {
    private val participants = listOf(ParticipantDto(7, "member-7"), ParticipantDto(20, "trainer-20"))
    private val trainer = OpponentDto(20, "trainer-20", "Laura", urlPhoto = "https://photos/laura.png")

    /**
     * The 7 is the viewing member's id, so messages authored by "member-7" count as the member's
     * own.
     */
    private fun row(message: MessageDto) =
        toConversationActive(ConversationActiveDtoItem("c1", trainer, message, true, participants), 7)

    @Test fun aFileShowsItsNameAndTheMembersOwnMessageIsNotNew() {
        // The body is null and one media item is attached, so the row shows the file's name; the
        // author is member-7, so it is not new.
        val file = row(MessageDto("m1", "member-7", null, 3, "2025-03-03T10:00:00Z", listOf(MediaDto("s1", "plan.pdf"))))
        assertEquals("plan.pdf", file.lastMessage)
        assertFalse(file.isNewMessage)
        assertEquals("https://photos/laura.png", file.photo)
        // A text from the trainer's identity is shown as it is and counts as new to member 7.
        val text = row(MessageDto("m2", "trainer-20", "See you at 6", 4, "2025-03-03T11:00:00Z"))
        assertEquals("See you at 6", text.lastMessage)
        assertTrue(text.isNewMessage)
        // The name and photo come from the OpponentDto, the identity from the trainer, and the id
        // from the conversation item.
        assertEquals(listOf("Laura", "trainer-20", "c1"), listOf(text.name, text.identity, text.idConversation))
    }
}
