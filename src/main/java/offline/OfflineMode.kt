package offline

/** The holder that ClearAction clears; that call is all that describes it. */
interface OfflineMode {
    fun clear()
}
