/*
 * Four shared callbacks, each ignoring its argument and returning null.
 */
package app.rewards.home

internal object PlaceholderCallbacks {
    val firstCallback: (Any?) -> Any? = { null }
    val secondCallback: (Any?) -> Any? = { null }
    val noneCallback: (Any?) -> Any? = { null }
    val thirdCallback: (Any?) -> Any? = { null }
}
