/*
 * Routes one untyped value into the view model. Context 0 sets a star rating from a Number, and
 * any other context selects a poll by String; a value of the wrong type throws ClassCastException.
 */
package polls

import poll.ui.BasePollExperienceViewModel

class PollFieldSetter(
    private val state: BasePollExperienceViewModel,
    private val context: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (context) {
            0 -> state.setStarRating((value as Number).toInt())
            else -> state.selectPoll(value as String)
        }
    }
}
