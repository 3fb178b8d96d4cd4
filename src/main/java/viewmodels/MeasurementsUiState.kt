package viewmodels

/** What the body measurements screen shows: a progress bar while [isLoading], a retry button on [retry], else the rows of [value]. */
data class MeasurementsUiState(val isLoading: Boolean = false, val retry: Boolean = false, val value: List<Any> = emptyList())
