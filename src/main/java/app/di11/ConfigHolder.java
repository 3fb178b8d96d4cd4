/*
 * Builds one shared ModuleBuilder when the class loads: AppModule.INSTANCE configures a fresh
 * builder, which is then published as config.
 */
package app.di11;

import app.factory.ModuleBuilder;

public abstract class ConfigHolder {
    public static final ModuleBuilder config;

    static {
        AppModule instance = AppModule.INSTANCE;
        ModuleBuilder moduleBuilder = new ModuleBuilder(false);
        instance.invoke(moduleBuilder);
        config = moduleBuilder;
    }
}
