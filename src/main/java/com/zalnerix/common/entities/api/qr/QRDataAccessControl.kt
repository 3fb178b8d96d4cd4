package com.zalnerix.common.entities.api.qr

/** What a door's access-control QR holds: its type and the data that names the door to the server. */
data class QRDataAccessControl(val qrType: String, val accessData: String)
