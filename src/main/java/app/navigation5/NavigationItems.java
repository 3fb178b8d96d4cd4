/*
 * Holds one shared RegisterTemplate constant keyed "profileHome" with number 6.
 */
package app.navigation5;

import app.template.RegisterTemplate;

public abstract class NavigationItems {
    public static final RegisterTemplate PROFILE_HOME = new RegisterTemplate(6, "profileHome", null);
}
