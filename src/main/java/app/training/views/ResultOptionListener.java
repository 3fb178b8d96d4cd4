package app.training.views;

/**
 * Told which of the three buttons of a result dialog was pressed: 0, 1 or 2.
 */
public interface ResultOptionListener {
    void onOptionSelected(int option);
}
