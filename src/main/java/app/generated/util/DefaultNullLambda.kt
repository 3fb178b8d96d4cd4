/*
 * Holds one shared function object that ignores its argument and returns null.
 */
package app.generated.util

private object DefaultNullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
