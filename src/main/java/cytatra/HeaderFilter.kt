/*
 * Forwards headers as name-value pairs. Content-Length and Content-Type are skipped, and values
 * are joined with commas unless the name is in MultiValueHeaders.
 */
package cytatra

internal class HeaderFilter(
    private val delegate: (String, String) -> Unit,
) : (String, List<String>) -> Unit {
    override fun invoke(key: String, values: List<String>) {
        if (key == "Content-Length" || key == "Content-Type") return
        if (key in MultiValueHeaders) {
            for (value in values) delegate(key, value)
        } else {
            delegate(key, values.joinToString(","))
        }
    }
}
