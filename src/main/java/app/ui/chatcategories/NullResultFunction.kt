package app.ui.chatcategories

// The variant only tells the two shared instances apart; both return null
class NullResultFunction(variant: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultFunction(0)

        @JvmField
        val SECOND_INSTANCE = NullResultFunction(1)
    }
}
