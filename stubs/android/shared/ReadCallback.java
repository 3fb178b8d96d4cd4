package shared;

/** Stand-in for the 8-electrode scale SDK's listener to characteristic reads, of kind [kind], for [target]. */
public final class ReadCallback {
    public final int kind;
    public final Object target;

    public ReadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
