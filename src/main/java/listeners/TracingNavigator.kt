package listeners

/** A health test list screen that goes back to the test's start or closes the test. */
interface TracingNavigator {
    fun backToMainScreen()
    fun goToBottomNavIntent()
}
