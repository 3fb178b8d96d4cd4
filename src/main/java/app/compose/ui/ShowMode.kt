package app.compose.ui

/** Whether a list offers to load more of it. */
enum class ShowMode { SHOW_MORE, NOT_SHOW_MORE }
