package com.zalnerix.common.entities.api.qr

/** The member's access QR as a base64 PNG, and the seconds it is still valid. */
data class QrWithTimeOfLife(val qrBase64: String?, var timeToLive: Long)
