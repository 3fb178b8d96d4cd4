package viewmodels

/** What a health test's result list shows: a progress bar while [isLoading], then the rows of [value]. */
data class HealthTestUiState(val isLoading: Boolean = false, val value: List<Any> = emptyList())
