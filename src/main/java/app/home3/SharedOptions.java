package app.home3;

import app.compose.lambda.ComposableLambda;

public abstract class SharedOptions {
    public static final ComposableLambda options;

    static {
        LazySpacerItem instance = LazySpacerItem.instance;
        // Built once on first class load, wrapping the shared LazySpacerItem instance.
        options = new ComposableLambda(instance, false, 1975725673);
    }
}
