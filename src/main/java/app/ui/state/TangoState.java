/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class TangoState extends UiState {

    public static final TangoState INSTANCE = new TangoState();

}
