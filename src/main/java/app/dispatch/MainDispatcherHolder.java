/*
 * Builds one Koin Module at class load, has DispatcherInit.MAIN fill it, and publishes it as
 * defaults.
 */
package app.dispatch;

import org.koin.core.module.Module;

public abstract class MainDispatcherHolder {
    public static final Module defaults;

    static {
        Module moduleBuilder = new Module(false);
        DispatcherInit.MAIN.invoke(moduleBuilder);
        defaults = moduleBuilder;
    }
}
