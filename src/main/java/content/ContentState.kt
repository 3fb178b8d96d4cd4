package content

/** What a [ContentViewModel]'s screen shows, as its text field reads it: whether an error is shown. */
interface ContentState {
    val hasError: Boolean
}
