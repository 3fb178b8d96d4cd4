/*
 * Lambda that ignores its argument and always returns null.
 */
package polls

object NoOpCallback : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
