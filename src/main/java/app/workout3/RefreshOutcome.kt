package app.workout3

/** What the workout detail's refresh found: nothing to show, or the refresh succeeded. */
enum class RefreshOutcome {
    RefreshEmpty,
    RefreshSuccess,
}
