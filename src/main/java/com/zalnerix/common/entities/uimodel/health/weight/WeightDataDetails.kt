package com.zalnerix.common.entities.uimodel.health.weight

/** One measure of a weighing as its details show it: the value, its unit and what it means. */
data class WeightDataDetails(
    val type: WeightDataDetailsType,
    val value: String,
    val symbol: String?,
    val description: Int?,
)

/** One measure of a body-composition weighing as its details show it. */
data class WeightDataProDetails(
    val type: WeightDataDetailsType,
    val value: String,
    val symbol: String?,
    val description: Int?,
)
