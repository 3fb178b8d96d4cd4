package com.zalnerix.common.entities.api

/** Body of the device registration for the health data sync. */
data class RegisterDeviceId(val deviceId: String)
