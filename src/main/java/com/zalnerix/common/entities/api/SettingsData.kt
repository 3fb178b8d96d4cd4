package com.zalnerix.common.entities.api

/** The member's settings at the selected center, as the server sends them after a login. */
data class SettingsData(
    val user: UserData = UserData(),
    val center: CenterSettingAndPermissionDataSettings = CenterSettingAndPermissionDataSettings(),
    val notifications: NotificationsSettings = NotificationsSettings(),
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

    /** Whether a push the member has not opened yet is waiting. */
    data class NotificationsSettings(var hasPushNotificationPending: Boolean = false)
}
