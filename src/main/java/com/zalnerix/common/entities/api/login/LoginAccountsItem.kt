package com.zalnerix.common.entities.api.login

import com.zalnerix.common.entities.api.CentersData

/** One user the login returned, with the centers it belongs to and its access token. */
data class LoginAccountsItem(
    val idUser: Int,
    val name: String?,
    val lastname: String?,
    val photoURL: String?,
    val token: String,
    val codeLanguage: String?,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean,
    val centers: List<CentersData>
)
