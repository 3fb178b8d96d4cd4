package com.zalnerix.common.entities.api

/** Body that carries a single yes or no, such as whether a program is a favourite. */
data class BasicValueBoolean(val value: Boolean)
