package app.config6;

public abstract class AppDefaults {

    public static final Cg.a_2 defaultConfig;

    static {
        ConfigInitializer initializer = ConfigInitializer.INSTANCE;
        Cg.a_2 module = new Cg.a_2(false);
        // The initializer fills the module in place
        initializer.invoke(module);
        defaultConfig = module;
    }
}
