package specs

/** A closed range of ints from [first] to [last], such as the heights in centimetres a form accepts. */
class IntSpec(val first: Int, val last: Int, val step: Int) : ClosedRange<Int> {
    override val start get() = first
    override val endInclusive get() = last
}
