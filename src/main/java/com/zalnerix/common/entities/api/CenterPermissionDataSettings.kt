package com.zalnerix.common.entities.api

/** The parts of the app the center has switched on for its members. */
data class CenterPermissionDataSettings(
    val isActiveNotificationMenu: Boolean = false,
    val isActiveShop: Boolean = false,
    val isActiveChat: Boolean = false,
    val isActiveFacialRecognition: Boolean = false,
    val isActiveRewardForMembers: Boolean = false,
    val isVisiblePublicProfile: Boolean = false,
    val canMemberAssignWorkout: Boolean = false,
    /** The member may change the password from the settings. */
    val isActiveMemberPassword: Boolean = false,
    val isActiveOnBoarding: Boolean = false,
    /** The center has a body-composition scale the member can set up. */
    val isActiveBascule: Boolean = false,
    /** The member may weigh in on the center's Bluetooth scale, or enter a weighing by hand. */
    val isActiveBtScale: Boolean = false,
    val isActiveScaleManual: Boolean = false,
    val isActiveInviteFriends: Boolean = false,
    /** The member may validate a program's events in any order, not only after the earlier ones. */
    val canValidatedEventsInProgramRandomly: Boolean = false,
    /** The member's headers show the wallet button. */
    val isActiveWallet: Boolean = false,
    /** The member may generate a diet when there is none. */
    val canMemberCreateDiet: Boolean = false,
    /** The member may connect to the center's gym machines, which send their exercises to the workout. */
    val isActiveWorkoutIntegration: Boolean = false,
    /** The member may change a workout's logs in the calendar. */
    val canMemberEditWorkout: Boolean = false,
)
