package com.zalnerix.common.entities.api

/**
 * The unit labels and date pattern of the member's region; [centimetersText] is "cm" where the
 * metric system is used.
 */
data class RegionalConfigurationDataSettings(
    val centimetersText: String,
    val metersText: String,
    val kilogramsText: String,
    val date: String,
)
