package com.zalnerix.common.entities.api.login

/**
 * One user at one center, as the account selector lists it; an empty one stands for "another
 * account" there, and [isChecked] marks the one the member picked.
 */
data class Account(
    val idUser: Int = 0,
    val name: String = "",
    val photoURL: String? = null,
    val token: String = "",
    val centerId: Int = 0,
    val centerName: String = "",
    val centerRequired2FA: Boolean = false,
    val codeLanguage: String? = null,
    val isDefaultProfile: Boolean = false,
    val isEnabledTOTP2FA: Boolean = false
) {
    var isChecked: Boolean = false
}
