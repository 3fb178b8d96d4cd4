package app.config4;

import modules.ModuleBuilder;

public abstract class SharedConfig {

    public static final ModuleBuilder config;

    static {
        // The builder is fully filled by the setup before it is published, so readers of config
        // never see a half-built builder.
        ModuleSetup setup = ModuleSetup.INSTANCE;
        ModuleBuilder builder = new ModuleBuilder(false);
        setup.invoke(builder);
        config = builder;
    }
}
