/*
 * Wraps the gym and user ids in a UsersMember and asks the owner's membership endpoint to find
 * that member.
 */
package app.videocall

import com.zalnerix.common.entities.api.chat.auth.UsersMember

/**
 * Background member lookup against the membership endpoint.
 */
class MemberLookupCoroutine(
    private val owner: VideoCallViewModel,
    private val gymId: Int,
    private val userId: Int
) {
    suspend operator fun invoke(): Any {
        return owner.membership.findMember(UsersMember(gymId, userId))
    }
}
