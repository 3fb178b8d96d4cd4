package com.zalnerix.common.entities.api.obsalin

/** The self-training routine to assign: to which member, of which center, under which membership. */
data class AssignRoutine(
    val userID: Int,
    val centerID: Int,
    val memberShipID: Int,
)
