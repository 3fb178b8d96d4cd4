package app.home.items

// Default content type for list items: every item maps to null.
class NullResultFunction(index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return null
    }

    /**
     * The variants differ only by the index argument, which invoke never reads.
     */
    companion object {
        val Variant0 = NullResultFunction(0)
        val Variant1 = NullResultFunction(1)
        val Variant2 = NullResultFunction(2)
        val Variant3 = NullResultFunction(3)
    }
}
