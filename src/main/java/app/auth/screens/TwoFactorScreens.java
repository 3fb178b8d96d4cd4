/*
 * Holds four shared RegisterTemplate constants, each built with the number 6, its own string key
 * and null, so every screen reference uses one fixed instance.
 */
package app.auth.screens;

import app.template.RegisterTemplate;

public abstract class TwoFactorScreens {

    public final static RegisterTemplate config2faScreen = new RegisterTemplate(6, "config2faAuthscreen", null);
    public final static RegisterTemplate authInstructionsScreen = new RegisterTemplate(6, "authinstructions2fascreen", null);
    public final static RegisterTemplate authCodeFormScreen = new RegisterTemplate(6, "authcodeform2fascreen", null);
    public final static RegisterTemplate mainSettingsAuthValidator = new RegisterTemplate(6, "mainSettingsAuthValidator", null);


}
