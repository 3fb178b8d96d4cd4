/*
 * Builds defaultOptions once at class load: an a_2 made with false is passed to
 * OptionsInitializer.INSTANCE.invoke and then stored.
 */
package app.config;

import Cg.a_2;

public abstract class AppOptions {

    public static final a_2 defaultOptions;
    static {
        OptionsInitializer initializer = OptionsInitializer.INSTANCE;
        a_2 builder = new a_2(false);
        initializer.invoke(builder);
        defaultOptions = builder;
    }
}
