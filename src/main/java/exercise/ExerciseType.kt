package exercise

/** The objective of an exercise of the bank, by the bank's objective id. */
enum class ExerciseType(val id: Int) {
    REHABILITATION(5), MOBILITY(6), FUNCTIONALITY(7), STRENGTH(8)
}
