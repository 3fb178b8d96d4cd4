package com.bumptech.glide

import app.callbacks.ButtonItem
import app.health.BmiRanges
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import weightgraph.ProCard

/** The body-mass index rated in its bands. */
@Suppress("UNCHECKED_CAST")
fun buildImcCard(data: BmiRanges) = ProCard(WeightDataDetailsType.IMC, data.value, BmiRanges.bmiRanges() as List<ButtonItem>)
