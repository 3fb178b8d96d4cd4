package app.workout.loyalty

/** The rewards section: whether the loyalty info is loading, and the member's points. */
data class RewardsUiState(
    val isLoading: Boolean = false,
    val points: Int = 0,
)
