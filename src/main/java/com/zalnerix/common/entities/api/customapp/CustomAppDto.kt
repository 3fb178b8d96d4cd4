package com.zalnerix.common.entities.api.customapp

/** The center's customisation of the app: the names and sections of its tabs. */
data class CustomAppDto(
    val start: HomeCustomization? = null,
    val center: CenterCustomization? = null,
    val profile: ProfileCustomization? = null,
    val chat: ChatCustomization? = null,
    /** The picture of a card that comes without one. */
    val defaultImage: Image? = null,
    val memberPermission: CustomMemberPermission? = null,
)
