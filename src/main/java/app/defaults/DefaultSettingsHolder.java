/*
 * Builds one Koin Module at class load, has DefaultSettingsInit.INSTANCE fill it, and publishes it
 * as defaults.
 */
package app.defaults;

import org.koin.core.module.Module;

public abstract class DefaultSettingsHolder {
    public static final Module defaults;

    static {
        Module moduleBuilder = new Module(false);
        DefaultSettingsInit.INSTANCE.invoke(moduleBuilder);
        defaults = moduleBuilder;
    }
}
