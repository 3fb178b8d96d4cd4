package content

/** A screen's view model as its text field and buttons call it: send the text typed, clear the error shown. */
interface ContentViewModel {
    fun clearError()

    fun submit(value: String)
}
