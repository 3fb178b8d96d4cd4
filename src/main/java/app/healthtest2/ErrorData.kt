package app.healthtest2

/** The outcome of loading a test: an [error] with its [message], or the loaded [data]. */
data class ErrorData(val error: Boolean, val message: String?, val data: Any? = null)
