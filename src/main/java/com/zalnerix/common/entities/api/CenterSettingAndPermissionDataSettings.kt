package com.zalnerix.common.entities.api

/** The center's look (colours as #RRGGBB, null for the app's own) and what it lets its members use. */
data class CenterSettingAndPermissionDataSettings(
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val centerPermission: CenterPermissionDataSettings = CenterPermissionDataSettings(),
    val centerSetting: CenterSettingDataSettings = CenterSettingDataSettings(),
    /** The page of the center's diet terms. */
    val publicLOPDDietUrl: String? = null,
)

/**
 * What the center asks of its members: here, whether it asks their consent for biometric data, and
 * whether its members show the QR of its external access provider instead of the app's own.
 */
data class CenterSettingDataSettings(
    val isActiveBiometricLOPD: Boolean = false,
    val isActiveMemberExternalQr: Boolean = false,
    /** The center's pages of frequent questions and of its privacy policy. */
    val publicFAQUrl: String? = null,
    val publicLOPDUrl: String? = null,
)
