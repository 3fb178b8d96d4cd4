package navigation

/** A health test screen that can close the test or go back to the test's start. */
interface TracingNavigator {
    fun closeScreen()
    fun navigateToHome()
}
