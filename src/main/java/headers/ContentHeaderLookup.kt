/*
 * Reads a header from holder.response and parses it into a parameterised header value: kind 0
 * reads Content-Disposition, any other kind reads Content-Type. A missing header gives null
 * instead of parsing.
 */
package headers

import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.HeaderValueWithParameters
import io.ktor.http.parseHeaderValue
import kotlin.jvm.internal.Lambda

class ContentHeaderLookup(
    val holder: ContentHeaderHolder,
    val kind: Int,
) : Lambda<HeaderValueWithParameters?>(0), Function0<HeaderValueWithParameters?> {

    override fun invoke(): HeaderValueWithParameters? {
        return when (kind) {
            0 -> holder.response.get("Content-Disposition")
                ?.let {
                    // When the header holds several comma-separated values, only the last parsed
                    // one is kept.
                    parseHeaderValue(it).last()
                        .let { parsed -> ContentDisposition(parsed.value, parsed.params) }
                }
            else -> holder.response.get("Content-Type")?.let { ContentType.parse(it) }
        }
    }
}
