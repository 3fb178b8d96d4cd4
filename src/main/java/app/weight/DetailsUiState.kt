package app.weight

/** What the weighing details screen is doing: loading, and how a send or a save ended. */
data class DetailsUiState(
    val isLoading: Boolean = false,
    val isLoadingSuccess: Boolean = false,
    val isLoadingError: Boolean = false,
    val saveWeightSuccess: Boolean = false,
    val saveWeightError: Boolean = false,
)
