package fetch;

/** Stand-in for a scale SDK target that is moved to a time. */
public interface SeekTarget {
    void seekTo(long time);
}
