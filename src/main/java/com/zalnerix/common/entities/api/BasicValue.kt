package com.zalnerix.common.entities.api

/** Body that carries a single value, such as the token of a magic link. */
data class BasicValue(val value: String)
