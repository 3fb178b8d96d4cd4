package listeners

/** A health test screen with back and close buttons. */
interface HealthTestNavigationListener {
    fun onBackClick()
    fun onCloseClick()
}
