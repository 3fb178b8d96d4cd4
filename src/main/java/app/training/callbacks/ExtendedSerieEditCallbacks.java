package app.training.callbacks;

import com.zalnerix.common.entities.api.training.series.EditSerie;

/**
 * Adds to SerieEditCallbacks what the workout details screen answers: a serie to save, a tap on
 * what can't be edited and the back button. That screen shows the series without an editor of its
 * own, so the editor's callbacks do nothing there.
 */
public interface ExtendedSerieEditCallbacks extends SerieEditCallbacks {
    void onSaveSerie(EditSerie editSerie);

    void onNotEditablePressed();

    void onBackClicked();

    @Override
    default void hideEditor() {}

    @Override
    default void showSerie(EditSerie serie) {}

    @Override
    default void showEditor() {}
}
