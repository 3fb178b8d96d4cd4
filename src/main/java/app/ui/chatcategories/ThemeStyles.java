package app.ui.chatcategories;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared style blocks built once at class load.
 */
public abstract class ThemeStyles {

    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        SpacerItem spacerItem = SpacerItem.Small.INSTANCE;
        // The first argument is an opaque key passed through unchanged; keep it as is.
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(2018916432, false, spacerItem);

        spacerItem = SpacerItem.Large.INSTANCE;
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-1791414033, false, spacerItem);
    }
}
