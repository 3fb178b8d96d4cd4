package metrics;

/**
 * Stand-in for the body-fat scale SDK's user profile: who stands on the scale, which the body
 * composition is computed for. One per process, as in the SDK.
 */
public final class ScaleConfig {
    private static final ScaleConfig instance = new ScaleConfig();

    public boolean enabled = true;
    public String name = "";
    /** 0 for a man, 1 for a woman, as the member's gender. */
    public int sex;
    public int height;
    public int age;
    public int userId;
    public int impedanceOffset;

    public static ScaleConfig getInstance() {
        return instance;
    }
}
