/*
 * Builds one Koin module at class load by running the definition lambda from ModulesDefinition on
 * a fresh Module, then exposes it as defaults.
 */
package app.di.modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public abstract class DefaultOptions {
	public static final Module defaults;

	static {
		final Function1<Module, Unit> instance = ModulesDefinition.INSTANCE.getInstance();
		final Module moduleBuilder = new Module(false);
		instance.invoke(moduleBuilder);
		defaults = moduleBuilder;
	}
}
