package app.common

/** The objective an exercise of the bank trains, in the order the bank's filter shows them. */
enum class ExerciseObjectiveTypes { STRENGTH, MOVILITY, CARDIO, SWIMMING }
