package com.zalnerix.common.entities.api

/** One error of the backend: its code and the message to show. */
data class ErrorData(val code: Int, val message: String?)
