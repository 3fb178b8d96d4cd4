package app.config8;

import org.koin.core.module.Module;

/**
 * Holds the module built once, when the class is first loaded.
 */
public abstract class ConfigHolder
{
	public static final Module module;

	static
	{
		// Applies the module declarations to a fresh module
		final AppModule declaration = AppModule.INSTANCE;
		// The flag passed here is the only setting given to the module before the declarations are
		// applied to it.
		final Module builder = new Module(false);
		declaration.invoke(builder);
		module = builder;
	}
}
