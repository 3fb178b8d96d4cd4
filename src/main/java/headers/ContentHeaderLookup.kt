package headers

import io.ktor.http.ContentDisposition
import io.ktor.http.HeaderValueWithParameters
import kotlin.jvm.internal.Lambda

class ContentHeaderLookup(
    val holder: ContentHeaderHolder,
    val kind: Int,
) : Lambda<HeaderValueWithParameters?>(0), Function0<HeaderValueWithParameters?> {

    /**
     * Returns null when the response lacks the header; kind 0 reads Content-Disposition, any other
     * kind reads Content-Type.
     */
    override fun invoke(): HeaderValueWithParameters? {
        return when (kind) {
            0 -> holder.response.get("Content-Disposition")
                ?.let {
                    // Only the last parsed value is kept when the header holds several.
                    e6.a_2.p1(it).last()
                        .let { parsed -> ContentDisposition(parsed.value, parsed.params) }
                }
            else -> holder.response.get("Content-Type")?.let { oe.a_2.e(it) }
        }
    }
}
