package app.training.views;

/**
 * Told which entry of a single selector dialog was tapped, by its position in the dialog's list.
 */
public interface ObjectiveSelectedListener {
    void onSelected(int position);
}
