/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class NovemberState extends UiState {

    public static final NovemberState INSTANCE = new NovemberState();

}
