package observers

import androidx.lifecycle.Observer

/** Hands each value of a screen's result event to [onResponse]. */
class ResponseObserver<T>(private val onResponse: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onResponse(value)
}
