/*
 * Carries a public profile's optional avatar, name and social handles, plus a visibility flag.
 */
package com.zalnerix.common.entities.api.icebreaker

import com.zalnerix.common.entities.api.BasicImage

data class IcebreakerDto(
    val avatar: BasicImage?,
    val instagram: String?,
    val isVisiblePublicProfile: Boolean,
    val publicName: String?,
    val tiktok: String?,
)
