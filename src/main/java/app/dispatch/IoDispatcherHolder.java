/*
 * Builds one Koin Module at class load, has DispatcherInit.IO fill it, and publishes it as
 * defaults.
 */
package app.dispatch;

import org.koin.core.module.Module;

public abstract class IoDispatcherHolder {
    public static final Module defaults;

    static {
        Module moduleBuilder = new Module(false);
        DispatcherInit.IO.invoke(moduleBuilder);
        defaults = moduleBuilder;
    }
}
