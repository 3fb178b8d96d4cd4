/*
 * Builds one Koin Module at class load, has DispatcherInit.DEFAULT fill it, and publishes it as
 * defaults.
 */
package app.dispatch;

import org.koin.core.module.Module;

public abstract class DefaultDispatcherHolder {
    public static final Module defaults;

    static {
        Module moduleBuilder = new Module(false);
        DispatcherInit.DEFAULT.invoke(moduleBuilder);
        defaults = moduleBuilder;
    }
}
