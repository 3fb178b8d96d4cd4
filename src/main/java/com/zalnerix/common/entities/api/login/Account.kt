package com.zalnerix.common.entities.api.login

/** One user at one center, as the account selector lists it. */
data class Account(
    val idUser: Int,
    val name: String,
    val photoURL: String?,
    val token: String,
    val centerId: Int,
    val centerName: String,
    val centerRequired2FA: Boolean,
    val codeLanguage: String?,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean
)
