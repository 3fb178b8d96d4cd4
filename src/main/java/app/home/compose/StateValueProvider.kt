/*
 * Derives one value from a SliderState, chosen by kind. Kind 0 turns progress into a fraction in
 * [0, 1] using the range's float mapping. Kinds 3 and 4 return the current value if one is set,
 * and otherwise derive it from the target. Other kinds return the range, a range and value pair,
 * start or raw progress.
 */
package app.home.compose

class StateValueProvider(private val owner: SliderState, private val kind: Int) : () -> Any? {
    // Position of the progress between start and end, kept within [0, 1].
    private fun computeProgress(): Float {
        val owner = owner
        val minValue = owner.range().toFloat(owner.start.value)
        val maxValue = owner.range().toFloat(owner.end.value) - minValue
        val span = kotlin.math.abs(maxValue)
        // A span that is NaN or at most 1e-06 gives 1, which avoids dividing by nearly zero.
        // Otherwise start 10, end 20 and progress 15 give 0.5. Dividing by the signed difference
        // also gives 0.5 for start 20, end 10.
        return if (span.isNaN() || span <= 1e-06f) 1f else {
            (((owner.progress() - minValue) / maxValue).let {
                // Results below 1e-06 become 0 and results above 0.999999 become 1, which also
                // clamps values outside the range.
                if (it < 1e-06f) 0f else if (it > 0.999999f) 1f else it
            })
        }
    }

    /**
     * Kinds outside 0 to 5 fall through to the raw progress.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> Pair(owner.range(), owner.value.value)
        0 -> computeProgress()
        1 -> owner.range()
        3 -> {
            var constValue = owner.current.value
            // With no current value, a NaN target keeps start. Otherwise the range snaps toward
            // the target, upward when start maps below it, and falls back to start if snap returns
            // null.
            if (constValue == null) {
                constValue = owner.target.value().let { target ->
                    if (target.isNaN()) owner.start.value else {
                        var result = owner.start.value
                        owner.range().let {
                            val first = it.toFloat(result)
                            if (first != target && !first.isNaN()) {
                                if (first < target) result = it.snap(target, true) ?: result
                                else result = it.snap(target, false) ?: result
                            }
                        }
                        result
                    }
                }
            }
            constValue
        }
        4 -> {
            var constValue = owner.current.value
            if (constValue == null) {
                // Kind 4 instead passes the target, 0 and start to the owner's fit.
                constValue = owner.target.value().let { target ->
                    if (target.isNaN()) owner.start.value
                    else owner.fit(target, 0f, owner.start.value)
                }
            }
            constValue
        }
        5 -> owner.start.value
        else -> owner.progress()
    }
}
