package com.zalnerix.common.entities.uimodel.obsalin

import com.zalnerix.common.entities.api.obsalin.Objective
import com.zalnerix.common.entities.api.obsalin.Template

/** The self-training list: one row an objective, with its templates. */
data class ObsaLinModel(
    val rows: List<Pair<Objective, ArrayList<Template>>> = emptyList(),
)
