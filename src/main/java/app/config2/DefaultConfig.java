/*
 * Builds one Koin module once, at class load, by passing a fresh Module to the initializer that
 * fills it.
 */
package app.config2;

import org.koin.core.module.Module;

public abstract class DefaultConfig {

    public static final Module module;

    static {
        DefaultConfigInitializer moduleDefaultConfigInitializer = DefaultConfigInitializer.INSTANCE;

        final Module moduleBuilder = new Module(false);

        moduleDefaultConfigInitializer.invoke(moduleBuilder);

        module = moduleBuilder;
    }

}
