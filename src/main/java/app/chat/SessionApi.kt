package app.chat

/** The chat service's session calls; the logout holds it for the chat's session, and nothing calls it yet. */
interface SessionApi
