package app.ui.chip

/** What a chip shows: its [title] and the [subtitle] below it. */
data class ChipData(val title: String, val subtitle: String)
