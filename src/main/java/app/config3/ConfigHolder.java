package app.config3;

import org.koin.core.module.Module;

/**
 * Holds one Module, filled by ConfigBlock once when the class loads.
 */
public abstract class ConfigHolder {
    public static final Module MODULE;

    static {
        ConfigBlock block = ConfigBlock.INSTANCE;
        // The builder is configured fully before it is published in MODULE.
        Module builder = new Module(false);
        block.invoke(builder);
        MODULE = builder;
    }
}
