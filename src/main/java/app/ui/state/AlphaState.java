/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class AlphaState extends UiState {

    public static final AlphaState INSTANCE = new AlphaState();

}
