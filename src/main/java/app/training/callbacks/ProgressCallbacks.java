package app.training.callbacks;

/**
 * Reports progress: onUpdated passes the current int value and onCompleted signals the end.
 */
public interface ProgressCallbacks {
    void onCompleted();

    void onUpdated(int progress);
}
