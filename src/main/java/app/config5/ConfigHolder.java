/*
 * Builds one shared ModuleBuilder when the class loads by handing a fresh builder to
 * ConfigSetup.INSTANCE to fill.
 */
package app.config5;

import app.di.ModuleBuilder;

public abstract class ConfigHolder {

    public static final ModuleBuilder config;

    static {
        ConfigSetup innerGraphBuilder = ConfigSetup.INSTANCE;

        ModuleBuilder moduleBuilder = new ModuleBuilder(false);
        innerGraphBuilder.invoke(moduleBuilder);
        config = moduleBuilder;
    }
}
