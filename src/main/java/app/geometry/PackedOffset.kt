package app.geometry

/** A point whose x and y are the upper and lower 32 bits of [packedValue]. */
data class PackedOffset(val packedValue: Long)
