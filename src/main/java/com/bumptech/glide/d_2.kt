package com.bumptech.glide

object d_2 {
    /** [high] and [low] packed in one Long, [high] in the upper 32 bits. */
    @JvmStatic
    fun g(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}
