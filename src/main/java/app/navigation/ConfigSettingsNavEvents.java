/*
 * Holds one navigation event template, built once when the class loads.
 */
package app.navigation;

import app.template.RegisterTemplate;

public abstract class ConfigSettingsNavEvents {

    public static final RegisterTemplate configSettingsNav =
        new RegisterTemplate(6, "ConfigSettingsIcebreakerNav", null);
}
