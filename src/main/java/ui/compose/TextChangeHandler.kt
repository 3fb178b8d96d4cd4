/*
 * Handler for either touch events or text input that writes into a shared MutableState and reports
 * to a callback. Kind 0 treats each argument as a MotionEvent; every other kind treats it as a
 * String and drops text longer than maxLength.
 */
package ui.compose

import android.view.MotionEvent
import androidx.compose.runtime.MutableState

class TextChangeHandler private constructor() : Function1<Any, Any> {

	private var maxLength: Int = 0
	private var valueState: MutableState<Any?>? = null
	private var onTextChange: ((Any?) -> Any?)? = null
	private var kind: Int = 0

	@Suppress("UNCHECKED_CAST")
	constructor(
		maxLength: Int,
		valueState: MutableState<Any?>,
		onTextChange: (Int) -> Unit
	) : this() {
		this.kind = 0
		this.onTextChange = onTextChange as (Any?) -> Any?
		this.valueState = valueState
		this.maxLength = maxLength
	}

	@Suppress("UNCHECKED_CAST")
	constructor(
		number: Int,
		onTextChange: ((String) -> Unit)?,
		state: MutableState<Any?>,
		targetHint: Int
	): this() {
		// A targetHint of 0 selects the touch path, so input must then be a MotionEvent.
		this.kind = targetHint
		this.maxLength = number
		this.onTextChange = onTextChange as ((Any?) -> Any?)?
		this.valueState = state
	}

	override fun invoke(param: Any): Any = when(kind) {
		0 -> {
			val action = (param as MotionEvent).action
			// ACTION_DOWN (0) marks the state true and passes maxLength to the callback; ACTION_UP
			// (1) resets it; other actions only return true.
			if (action == 0) {
				this.valueState?.value = true
				this.onTextChange!!.invoke(this.maxLength)
			} else if (action == 1) {
				this.valueState?.value = false
			}
			true
		}
		else -> invoke(param as String)
	}

	fun invoke(text: String) {
		if (kind == 1) {
			// The limit is inclusive: with maxLength 5, "hello" is stored and "hello!" leaves the
			// state unchanged; kind 1 tolerates a null callback, other kinds require one.
			if (text.length <= this.maxLength) {
				this.valueState?.value = text;
				this.onTextChange?.invoke(text);
			}
		} else if (text.length <= this.maxLength) {
			this.valueState?.value = text;
			this.onTextChange!!.invoke(text);
		}
	}
}
