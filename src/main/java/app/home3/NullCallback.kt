/*
 * Function of one argument that ignores its input and always returns null.
 */
package app.home3

object NullCallback : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
