package app.chat.ui

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData delivers to [handler]; [kind] tells apart the places that create it.
 */
class ObserverWrapper<T>(val kind: Int, private val handler: (T) -> Unit) : Observer<T> {
    constructor(handler: (T) -> Unit) : this(0, handler)

    override fun onChanged(value: T) = handler(value)
}
