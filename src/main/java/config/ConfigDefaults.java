/*
 * Builds one Koin module at class load and fills it by applying the declarations in
 * ConfigModuleDeclaration.
 */
package config;

import org.koin.core.module.Module;

public abstract class ConfigDefaults {

    public static final Module defaultConfig;

    static {
        ConfigModuleDeclaration declaration = ConfigModuleDeclaration.INSTANCE;
        Module module = new Module(false);
        declaration.invoke(module);
        // The module is assigned only after its declarations are applied, so defaultConfig is
        // never seen empty.
        defaultConfig = module;
    }

}
