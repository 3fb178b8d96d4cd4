package app.ui.chatcategories;

import app.ui.compose.ComposableBlock;

/**
 * Shared style blocks built once at class load.
 */
public abstract class ThemeStyles {

    public static final ComposableBlock primaryStyle;
    public static final ComposableBlock secondaryStyle;

    static {
        SpacerItem spacerItem = SpacerItem.Small;
        // The last argument is an opaque key passed through unchanged; keep it as is.
        primaryStyle = new ComposableBlock(spacerItem, false, 2018916432);

        spacerItem = SpacerItem.Large;
        secondaryStyle = new ComposableBlock(spacerItem, false, -1791414033);
    }
}
