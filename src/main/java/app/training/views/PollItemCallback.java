package app.training.views;

/**
 * The action a result dialog runs when its main button, or its close button, is pressed.
 */
public interface PollItemCallback {
    void onAction();
}
