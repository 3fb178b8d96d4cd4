package app.training.callbacks;

import com.zalnerix.common.entities.api.training.series.EditSerie;

/**
 * Callbacks for showing a serie and opening or closing its editor; ExtendedSerieEditCallbacks
 * makes all three empty defaults.
 */
public interface SerieEditCallbacks {
    void hideEditor();

    void showSerie(EditSerie serie);

    void showEditor();
}
