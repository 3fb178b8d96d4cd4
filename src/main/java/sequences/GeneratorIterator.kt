package sequences

import java.util.NoSuchElementException

/**
 * An [Iterator] that wraps a [GeneratorSequence] to provide iteration functionality.
 */
class GeneratorIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {
    private var nextItem: T? = null

    // -2: nothing computed yet, -1: next item must be computed, 0: exhausted, 1: next item ready
    private var state = -2

    override fun hasNext(): Boolean {
        if (state < 0) {
            // Pulls the first item from b() on the first call, and afterwards passes the previous
            // item to c(); a null result marks the end.
            nextItem = if (state == -2) generator.b() else generator.c(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            nextItem = if (state == -2) generator.b() else generator.c(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        // The item is handed out once; setting state to -1 makes the following call compute its
        // successor from it.
        val result = nextItem as T
        state = -1
        return result
    }
}
