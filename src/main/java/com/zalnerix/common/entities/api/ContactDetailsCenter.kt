package com.zalnerix.common.entities.api

/** How to reach the center: where it is, its opening hours, phone and e-mail. */
data class ContactDetailsCenter(
    val name: String? = null,
    val address: String? = null,
    val schedule: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
