package callback;

/** Stand-in for a scale SDK callback that is told a time, such as the scale's clock. */
public interface TimeCallback {
    void onTime(long time);
}
