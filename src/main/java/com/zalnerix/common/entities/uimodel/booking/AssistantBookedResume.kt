/*
 * Holds a booked assistant's nickname and image URL, both possibly null.
 */
package com.zalnerix.common.entities.uimodel.booking

data class AssistantBookedResume(
    val nickname: String?,
    val urlImage: String?
)
