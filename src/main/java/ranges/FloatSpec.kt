package ranges

/** A closed range of floats, such as the limits of a measurement that a form accepts. */
class FloatSpec(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float) = a <= b
}
