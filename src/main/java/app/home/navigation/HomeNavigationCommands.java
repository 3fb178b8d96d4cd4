/*
 * Five shared RegisterTemplate constants for the home tabs. Each is built with the same first
 * argument 6, its own tab key and null as the third argument.
 */
package app.home.navigation;

import app.template.RegisterTemplate;

public abstract class HomeNavigationCommands {

    public static final RegisterTemplate diaryTab = new RegisterTemplate(6, "tabDiary", null);

    public static final RegisterTemplate centerTab = new RegisterTemplate(6, "tabCenter", null);

    public static final RegisterTemplate profileTab = new RegisterTemplate(6, "tabProfile", null);

    public static final RegisterTemplate marketplaceTab = new RegisterTemplate(6, "tabMarketplace", null);

    public static final RegisterTemplate chatTab = new RegisterTemplate(6, "tabChat", null);
}
