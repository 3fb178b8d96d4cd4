/*
 * Holds one compile-time int constant with the value 0 for the chat UI package.
 */
package app.chat.ui;

public abstract class ChatDefaults {
    public static final int initialValue = 0;
}
