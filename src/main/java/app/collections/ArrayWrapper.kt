package app.collections

/** Holds an argument array; equality and hash follow the array's contents. */
class ArrayWrapper(val args: Array<Any?>) {

    override fun equals(other: Any?): Boolean = other is ArrayWrapper && args.contentEquals(other.args)

    override fun hashCode(): Int = args.contentHashCode()

    override fun toString(): String = args.contentToString()
}
