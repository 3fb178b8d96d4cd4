/*
 * Groups a center's name, brand color, logo and public token, all required strings.
 */
package com.zalnerix.common.entities.api.integration

data class MachineCenterInfo(
    val centerName: String,
    val brandColor: String,
    val centerLogo: String,
    val publicToken: String
)
