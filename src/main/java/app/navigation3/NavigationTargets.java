/*
 * Holds tabDiaryHome, a RegisterTemplate built once at class initialization.
 */
package app.navigation3;

import app.template.RegisterTemplate;

public abstract class NavigationTargets
{
	public static final RegisterTemplate tabDiaryHome = new RegisterTemplate(6, "tabDiaryHome", null);
}
