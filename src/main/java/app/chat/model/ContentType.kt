package app.chat.model

/**
 * The kind of content the chat list shows, which `NewMessageReceiver` only holds and hands on; the
 * chat list's section picks its tab and its help banner's texts by its [ordinal].
 */
interface ContentType {
    val ordinal: Int
}
