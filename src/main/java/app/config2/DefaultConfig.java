package app.config2;

import Cg.a_2;

/**
 * Holds the default config module, built once when the class loads.
 */
public abstract class DefaultConfig {

    public static final a_2 module;

    static {
        DefaultConfigInitializer moduleDefaultConfigInitializer = DefaultConfigInitializer.INSTANCE;

        // The builder is filled in by the initializer before it is published.
        final a_2 moduleBuilder = new a_2(false);

        moduleDefaultConfigInitializer.invoke(moduleBuilder);

        module = moduleBuilder;
    }

}
