package app.config8;

/**
 * Holds the module built once, when the class is first loaded.
 */
public abstract class ConfigHolder
{
	public static final Cg.a_2 module;

	static
	{
		// Applies the module declarations to a fresh module
		final AppModule declaration = AppModule.INSTANCE;
		// The flag passed here is the only setting given to the module before the declarations are
		// applied to it.
		final Cg.a_2 builder = new Cg.a_2(false);
		declaration.invoke(builder);
		module = builder;
	}
}
