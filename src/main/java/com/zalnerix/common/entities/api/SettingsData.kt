package com.zalnerix.common.entities.api

/** The member's settings at the selected center, as the server sends them after a login. */
data class SettingsData(
    val user: UserData = UserData(),
    val center: CenterData = CenterData(),
    /** The IANA time zone of the center, such as "Europe/Madrid". */
    val timeZoneByIana: String? = null,
) {
    data class UserData(
        val isTemporalPassword: Boolean = false,
        val isEnabledTOTP2FA: Boolean = false,
        val isAnsweredOnBoarding: Boolean = true,
        val isActiveOnBoarding: Boolean = false,
        val terms: Terms = Terms()
    )

    data class Terms(
        val isAcceptedLOPD: Boolean = false,
        val isAnsweredBiometrics: Boolean = false,
        val isAceptedBiometricLOPD: Boolean = false
    )

    /** The center's look: colours as #RRGGBB, null for the app's own. */
    data class CenterData(val primaryColor: String? = null, val secondaryColor: String? = null)
}
