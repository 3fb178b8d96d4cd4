package specs

/** The weights in kilograms a form accepts, the same as the manual weighing's. */
class Spec : ClosedFloatingPointRange<Double> {
    override val start get() = 1.0
    override val endInclusive get() = 200.9
    override fun lessThanOrEquals(a: Double, b: Double) = a <= b
}
