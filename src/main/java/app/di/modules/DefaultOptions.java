package app.di.modules;

public abstract class DefaultOptions {
	public static final Cg.a_2 defaults;

	static {
		final ModulesDefinition instance = ModulesDefinition.instance;
		final Cg.a_2 moduleBuilder = new Cg.a_2(false);
		// This runs once in the static initializer, so every reader shares one built module
		// object.
		instance.invoke(moduleBuilder);
		defaults = moduleBuilder;
	}
}
