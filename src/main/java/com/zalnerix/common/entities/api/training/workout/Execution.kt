package com.zalnerix.common.entities.api.training.workout

import java.io.Serializable

/** A way of doing an exercise that a routine offers. */
data class Execution(val id: Int, val name: String?) : Serializable
