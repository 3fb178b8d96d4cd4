package workout

/** The workout a screen shows: its name, description, photo and mark, and whether its exercise bank still loads. */
data class WorkoutUiState(
    val name: String? = null,
    val description: String? = null,
    val urlImage: String? = null,
    val isFavorite: Boolean = false,
    val loadingExerciseBank: Boolean = false,
    val idWorkout: String? = null,
)
