/*
 * Holds one shared RegisterTemplate built from 6, "tabChatHome" and null.
 */
package app.chat.nav;

import app.template.RegisterTemplate;

public abstract class ChatTabs {
    public static final RegisterTemplate chatHomeTab = new RegisterTemplate(6, "tabChatHome", null);
}
