package navigation

/** A health test screen whose list lets the member pick one type of result. */
interface HealthTestNavigator : TracingNavigator {
    fun onTypeSelected(type: Any)
}
