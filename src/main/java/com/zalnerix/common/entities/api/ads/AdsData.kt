package com.zalnerix.common.entities.api.ads

import com.zalnerix.common.entities.api.customapp.Image

/** A promotion of the center: its text, picture and the page it leads to. */
data class AdsData(
    val idAd: String? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val photo: Image? = null,
)
