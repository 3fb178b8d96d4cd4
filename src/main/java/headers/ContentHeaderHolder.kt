package headers

import io.ktor.http.Headers

/**
 * Gives the headers that [ContentHeaderLookup] reads Content-Disposition and Content-Type from.
 */
interface ContentHeaderHolder {
    val response: Headers
}
