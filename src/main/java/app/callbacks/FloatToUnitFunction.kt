/*
 * A do-nothing Float callback, shared through one INSTANCE object.
 */
package app.callbacks

class FloatToUnitFunction : Function1<Float, Unit> {
    override fun invoke(p1: Float) {}

    companion object {
        val INSTANCE = FloatToUnitFunction()
    }
}
