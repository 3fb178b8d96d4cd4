/*
 * Routes one value to a view model setter chosen by name.
 */
package app.preview

import app.workout4.WorkoutDetailViewModel2

class WorkoutSettingsBinding(val name: Int, val target: WorkoutDetailViewModel2) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val target = target
        // 0 takes Int rate, 1 Boolean save flag, other values String name.
        when (name) {
            0 -> target.changeRate(p1 as Int)
            1 -> target.changeSaveWorkout(p1 as Boolean)
            else -> target.changeName(p1 as String)
        }
    }
}
