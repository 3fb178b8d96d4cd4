/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class GolfState extends UiState {

    public static final GolfState INSTANCE = new GolfState();

}
