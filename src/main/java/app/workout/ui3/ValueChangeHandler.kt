package app.workout.ui3

import app.workout.sync.WorkoutTemplateViewModel

/**
 * Kind 0 receives the new name, any other kind the new option state.
 */
class ValueChangeHandler(
    val viewModel: WorkoutTemplateViewModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        handleValueChange(value)
    }

    /**
     * The casts throw ClassCastException if kind 0 gets a non-String or another kind gets a
     * non-Boolean; a null value also fails both casts.
     */
    private fun handleValueChange(value: Any?): Unit {
        when (kind) {
            0 -> viewModel.setName(value as String)
            else -> viewModel.setOptionEnabled(value as Boolean)
        }
    }
}
