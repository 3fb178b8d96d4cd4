package app.ui.detail;

public final class InstantSpec extends ChatAuthRequestCoroutine {

    /**
     * This class has no fields, so one shared instance serves every use.
     */
    public static final InstantSpec INSTANCE = new InstantSpec();


}
