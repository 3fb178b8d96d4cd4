/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class WhiskeyState extends UiState {

    public static final WhiskeyState INSTANCE = new WhiskeyState();

}
