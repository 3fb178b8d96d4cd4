/*
 * A picture's URL, as customised cards and ads carry it.
 */
package com.zalnerix.common.entities.api.customapp

data class Image(
    val url: String? = null
)
