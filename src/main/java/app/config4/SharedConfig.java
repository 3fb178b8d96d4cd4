/*
 * Builds one Koin module at class load by passing a new Module to ModuleSetup, then exposes the
 * result as config.
 */
package app.config4;

import org.koin.core.module.Module;

public abstract class SharedConfig {

    public static final Module config;

    static {
        ModuleSetup setup = ModuleSetup.INSTANCE;
        Module builder = new Module(false);
        setup.invoke(builder);
        config = builder;
    }
}
