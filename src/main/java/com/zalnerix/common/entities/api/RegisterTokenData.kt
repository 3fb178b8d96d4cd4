package com.zalnerix.common.entities.api

/** The device's push token, sent to the server so that it can reach the member. */
data class RegisterTokenData(val fcmToken: String, val device: String, val centerId: Int?)
