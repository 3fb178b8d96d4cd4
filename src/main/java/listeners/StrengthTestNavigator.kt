package listeners

/** A health test list screen whose rows report the picked [T]. */
interface StrengthTestNavigator<T> : TracingNavigator {
    fun onItemSelected(item: T)
}
