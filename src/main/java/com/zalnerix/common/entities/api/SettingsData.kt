package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * The member's settings at the selected center, as the server sends them after a login; [zoneIana]
 * is the center's time zone, the device's when the server names none.
 */
data class SettingsData(
    val user: UserData = UserData(),
    val center: CenterSettingAndPermissionDataSettings = CenterSettingAndPermissionDataSettings(),
    val notifications: NotificationsSettings = NotificationsSettings(),
    val zoneIana: String? = null,
    val tutorial: TutorialData = TutorialData(),
    val publicProfile: PublicProfileData = PublicProfileData(),
    /** The day weeks start on: 7 Sunday, else Monday. */
    val firstWeekDay: Int = 1,
    /** Whether answering the center's polls gives points, and how many each kind of poll gives. */
    val isActivePollMemberProgram: Boolean = false,
    val pointsPollMemberNPS: Int = 0,
    val pointsPollMemberActivity: Int = 0,
    val pointsPollMemberServices: Int = 0,
    /** The center weighs its members: the home's weight section shows its scale buttons. */
    val isActiveScale: Boolean = false,
    /** The member's personal data and the units and date format of the member's region, which saveSettings keeps for the screens that read them. */
    val personalData: PersonalDataSettings? = null,
    val regionalConfiguration: RegionalConfigurationDataSettings? = null,
) {
    val timeZoneByIana: TimeZone
        get() = zoneIana?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()

    /** What the center lets its members use, as the center's settings carry it. */
    val centerPermission: CenterPermissionDataSettings
        get() = center.centerPermission

    data class UserData(
        val isTemporalPassword: Boolean = false,
        val isEnabledTOTP2FA: Boolean = false,
        val isAnsweredOnBoarding: Boolean = true,
        val isActiveOnBoarding: Boolean = false,
        val terms: Terms = Terms(),
        val urlFacialRecognition: String? = null,
        val birthdate: String = "",
        val name: String = "",
        val lastName: String = "",
        val urlPhoto: String? = null,
        /** How the member signed up: 2 is in the app, where the member may delete the account. */
        val signupType: Int = 0,
        /** The member's time zone, in which the booked video calls show their hour; the device's when none. */
        val zoneIana: String? = null,
        /** Whether the member wants push notifications and the center's polls, as last chosen in the settings. */
        val isActiveNotifications: Boolean = false,
        val wantPolls: Boolean = true,
        @SerializedName("isActiveWorkoutMemberProgram") private val activeWorkoutMemberProgram: Boolean = false,
        @SerializedName("pointsWorkoutMember") private val workoutMemberPoints: Int = 0,
    ) {
        /** Whether the member follows a workout program that rewards finished workouts with points. */
        fun isActiveWorkoutMemberProgram() = activeWorkoutMemberProgram

        fun getPointsWorkoutMember() = workoutMemberPoints
    }

    /** The rewards tutorial: whether the center shows it and whether the member went through it. */
    data class TutorialData(val isActiveTutorial: Boolean = false, val isTutorialDone: Boolean = false)

    data class PublicProfileData(val isSetupPublicProfile: Boolean = false)

    data class Terms(
        val isAcceptedLOPD: Boolean = false,
        val isAnsweredBiometrics: Boolean = false,
        val isAceptedBiometricLOPD: Boolean = false
    )

    /** Whether a push the member has not opened yet is waiting. */
    data class NotificationsSettings(var hasPushNotificationPending: Boolean = false)
}
