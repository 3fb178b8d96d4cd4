package app.home.compose

/*
 * The owners that runWithState, process and collectFlow are handed, with only the members they call, in the
 * form the calls give; the first commit holds none of them, and its state types (obfuscated `u.u_2`, `v.k_2`)
 * are taken as Any?.
 */

/** What runWithState hands its block. */
interface StateHolder {
    val state: Any?
}

/** What process maps: its state and a value it creates; a mapped result is forwarded back to it. */
interface ProcessSource {
    val state: Any?
    fun create(): Any?
    suspend fun forward(mapped: Any)
}

/** Maps a source's state and value; null stops the process. */
fun interface ResultMapper {
    suspend fun map(state: Any?, value: Any?): Any?
}

/** Takes each interaction that collectFlow passes on. */
interface StateOwner {
    suspend fun update(interaction: Any?)
}
