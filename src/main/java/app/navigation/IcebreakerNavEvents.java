/*
 * Holds three navigation event templates built once when the class loads. All three share the same
 * first argument and a null third argument, and differ only in their name strings.
 */
package app.navigation;

import app.template.RegisterTemplate;

public abstract class IcebreakerNavEvents {

    public static final RegisterTemplate initNav =
        new RegisterTemplate(6, "InitIcebreakerNav", null);

    public static final RegisterTemplate initConfigNav =
        new RegisterTemplate(6, "InitConfigIcebreakerNav", null);

    public static final RegisterTemplate initSuccessConfigNav =
        new RegisterTemplate(6, "InitSuccessConfigIcebreaker", null);
}
