package app.ui.detail

import app.icebreaker.BaseIcebreakerViewModel

class FieldUpdater(
    private val viewModel: BaseIcebreakerViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            // Kinds 0 to 2 expect a String and throw ClassCastException otherwise; other kinds
            // expect a Boolean.
            0, 1, 2 -> {
                val value = p1 as String
                update(value)
            }
            else -> {
                val value = p1 as Boolean
                viewModel.updateState(isProfileView = value)
            }
        }
    }

    private fun update(value: String) {
        when (kind) {
            0 -> viewModel.updateState(profileContent = value)
            1 -> viewModel.updateState(profileCaption = value)
            else -> viewModel.updateState(profileTitle = value)
        }
    }
}
