package app.screens3

// Always yields null; used as the content type of list items.
class NoOpLambda(kind: Int) : (Any?) -> Any? {
    /**
     * The kind argument is ignored; every instance behaves the same.
     */
    override fun invoke(arg: Any?): Any? = null

    companion object {
        @JvmField
        val FIRST = NoOpLambda(0)

        @JvmField
        val SECOND = NoOpLambda(1)

        @JvmField
        val THIRD = NoOpLambda(2)
    }
}
