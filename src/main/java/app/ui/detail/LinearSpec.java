package app.ui.detail;

public final class LinearSpec extends ChatAuthRequestCoroutine {

    /**
     * A shared instance; PublicProfileCheckCoroutine sets it into its mutable state before a
     * refresh.
     */
    public static final LinearSpec INSTANCE = new LinearSpec();

}
