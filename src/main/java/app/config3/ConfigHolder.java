package app.config3;

import config.ModuleBuilder;

/**
 * Holds one ModuleBuilder, filled by ConfigBlock once when the class loads.
 */
public abstract class ConfigHolder {
    public static final ModuleBuilder MODULE;

    static {
        ConfigBlock block = ConfigBlock.INSTANCE;
        // The builder is configured fully before it is published in MODULE.
        ModuleBuilder builder = new ModuleBuilder(false);
        block.invoke(builder);
        MODULE = builder;
    }
}
