package fetch;

/** Stand-in for a scale SDK's pending fetch of the records of [block]. */
public final class FetchTask {
    public Object block;
    public Object pending;
}
