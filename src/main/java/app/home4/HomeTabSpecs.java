package app.home4;

import app.runtime.ComposableContent;

public abstract class HomeTabSpecs {
    /**
     * The third argument is a fixed key for each tab's content; each tab needs a distinct key, so
     * copied keys must not be reused.
     */
    public static final ComposableContent tabHome = new ComposableContent(ScreenContentRenderer.FIRST_CONTENT, false, 1612070745);

    public static final ComposableContent tabCenter = new ComposableContent(ScreenContentRenderer.SECOND_CONTENT, false, 2060186330);

    public static final ComposableContent tabProfile = new ComposableContent(ScreenContentRenderer.THIRD_CONTENT, false, -1786665381);
}
