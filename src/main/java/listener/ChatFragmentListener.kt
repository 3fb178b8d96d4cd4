package listener

/** A fragment of the chat tab. */
interface ChatFragmentListener
