package app.chat.model

/** The kind of content the chat list shows, which `NewMessageReceiver` only holds and hands on. */
interface ContentType
