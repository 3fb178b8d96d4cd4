package sequences

/**
 * A [Sequence] whose first item comes from [getInitialValue] and each following item from
 * [getNextValue] applied to the previous one; a null ends it.
 */
class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?,
) : Sequence<T> {
    fun b(): T? = getInitialValue()

    fun c(item: T): T? = getNextValue(item)

    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
