package app.training.callbacks;

/**
 * Adds nothing beyond SerieEditCallbacks.
 */
public interface ExtendedSerieEditCallbacks extends SerieEditCallbacks {}
