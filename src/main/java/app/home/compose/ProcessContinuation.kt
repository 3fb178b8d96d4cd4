package app.home.compose

suspend fun runWithState(holder: StateHolder, block: suspend (Any?) -> Any?) {
    block(holder.state)
}

// Maps the source's state and value; a non-null result is forwarded back to the source.
suspend fun process(source: ProcessSource, result: ResultMapper) {
    // A null mapping stops here, and nothing is forwarded.
    val mapped = result.map(source.state, source.create()) ?: return
    source.forward(mapped)
}
