/*
 * Returns the float given at construction on every call.
 */
package app.home.compose

class ConstantFloatSupplier(private val value: Float) : () -> Float {
    override fun invoke(): Float = value
}
