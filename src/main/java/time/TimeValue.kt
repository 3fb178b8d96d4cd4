package time

/** A time shown on the workout's timer. */
data class TimeValue(val hours: Int = 0, val minutes: Int = 0, val seconds: Int = 0) {
    override fun toString() = if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)

    companion object {
        @JvmStatic fun of(totalSeconds: Int) = TimeValue(totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60)
    }
}
