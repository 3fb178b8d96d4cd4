/*
 * Data-free UiState event; INSTANCE is one shared object for identity checks.
 */
package app.ui.state;

public final class CharlieEvent extends UiState {

    public static final CharlieEvent INSTANCE = new CharlieEvent();

}
