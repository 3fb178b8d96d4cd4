package cytatra

/**
 * Date headers whose values are sent one by one, since a date itself holds a comma.
 */
internal val MultiValueHeaders: Set<String> = setOf(
    "Date",
    "Expires",
    "Last-Modified",
    "If-Modified-Since",
    "If-Unmodified-Since",
)
