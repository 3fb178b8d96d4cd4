package com.zalnerix.common.entities.api

/** Error body of the backend: the errors of the request, the first one the most relevant. */
data class ErrorArray(val errors: List<ErrorData>)
