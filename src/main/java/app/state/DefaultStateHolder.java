/*
 * Builds one shared object at class load: creates it with false, passes it to
 * DefaultStateDeclaration.INSTANCE.invoke, then publishes it.
 */
package app.state;

public abstract class DefaultStateHolder {
    public static final Cg.a_2 defaultState;

    static {
        DefaultStateDeclaration declaration = DefaultStateDeclaration.INSTANCE;
        Cg.a_2 module = new Cg.a_2(false);
        declaration.invoke(module);
        defaultState = module;
    }
}
