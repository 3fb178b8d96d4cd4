package com.zalnerix.common.entities.api.profile

/** A picture as base64 text. */
data class SaveBase64Request(val base64: String)
