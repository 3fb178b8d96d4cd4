/*
 * Data-free UiState event; INSTANCE is one shared object for identity checks.
 */
package app.ui.state;

public final class AlphaEvent extends UiState {

    public static final AlphaEvent INSTANCE = new AlphaEvent();

}
