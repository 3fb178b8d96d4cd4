/*
 * Bundles accessToken, a DateData fecha and idCentro into one request value.
 */
package com.zalnerix.common.entities.api.nutrition

import com.zalnerix.common.entities.api.DateData

data class IntakesDayRequest(
    val accessToken: String,
    val fecha: DateData,
    val idCentro: Int,
)
