/*
 * Declares one way to produce a value on demand, of any type or none.
 */
package app.compose.layout

interface NodeSource {
    fun resolve(): Any?
}
