/*
 * A zero-argument lambda that takes the word range around limit, moves each end onto the line
 * given by offset, picks one end, and returns it mapped through mapper.a. The range arrives packed
 * in a Long, with start in the upper 32 bits and end in the lower 32.
 */
package app.ui.components

import F.E_2
import F.S_2
import F.n_2

class OffsetMappingLambda(
    val mapper: n_2,
    val limit: Int,
    val lineCount: Int,
    state: S_2,
    val offset: Lazy<*>,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    val state: E_2 = state

    override fun invoke(): Any? {
        val currentLine = (offset.value as Number).toInt()
        // The state field is typed E_2 but must hold an S_2, or this cast throws.
        val layout = state as S_2
        val isStartHandle = layout.a
        val crossed = layout.c.b() == 1
        val wordRange = mapper.d.o(limit)
        // For example, 0x0000000500000009 gives start 5 and end 9.
        var start = (wordRange shr 32).toInt()
        val layoutResult = mapper.d
        val startLine = layoutResult.g(start)
        val paragraph = layoutResult.b
        // An end on a different line is replaced by k (for start) or f (for end) of currentLine.
        // If currentLine is at or past the line count, the last line is used instead.
        if (startLine != currentLine) {
            val lines = paragraph.f
            start = if (currentLine >= lines) layoutResult.k(lines - 1) else layoutResult.k(currentLine)
        }
        var end = (wordRange and 0xFFFFFFFFL).toInt()
        if (layoutResult.g(end) != currentLine) {
            val lines = paragraph.f
            end = if (currentLine >= lines) layoutResult.f(lines - 1, false) else layoutResult.f(currentLine, false)
        }
        // If either end equals lineCount, the other end is used. Otherwise isStartHandle xor
        // crossed selects which comparison with limit decides.
        return if (start == lineCount) {
            mapper.a(end)
        } else if (end == lineCount) {
            mapper.a(start)
        } else {
            mapper.a(if (isStartHandle xor crossed) {
                if (limit > end) end else start
            } else {
                if (limit >= start) end else start
            })
        }
    }
}
