/*
 * Sends one incoming value to a single argument slot of viewModel.updateState, chosen by kind, and
 * passes null in the other three slots.
 */
package app.ui.detail

import app.icebreaker.BaseIcebreakerViewModel

class FieldUpdater(
    private val viewModel: BaseIcebreakerViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0, 1, 2 -> {
                // Kinds 0 to 2 cast to String and any other kind casts to Boolean, so a value of
                // the wrong type throws ClassCastException. For example, kind 1 with "abc" ends as
                // updateState(null, "abc", null, null).
                val value = p1 as String
                update(value)
            }
            else -> {
                val value = p1 as Boolean
                viewModel.updateState(null, null, null, value)
            }
        }
    }

    private fun update(value: String) {
        when (kind) {
            0 -> viewModel.updateState(value, null, null, null)
            1 -> viewModel.updateState(null, value, null, null)
            else -> viewModel.updateState(null, null, value, null)
        }
    }
}
