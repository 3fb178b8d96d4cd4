package app.workout.ui3

/** What the workout's timer counts: time going up, a countdown, or rounds of work and rest. */
enum class WorkoutType2(@JvmField val index: Int) { CHRONOMETER(0), TIMER(1), INTERVALS(2) }

/** The name that WorkoutTypeHandler gives the timer's kind. */
typealias WorkoutType = WorkoutType2
