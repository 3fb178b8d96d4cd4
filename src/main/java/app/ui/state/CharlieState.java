/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class CharlieState extends UiState {

    public static final CharlieState INSTANCE = new CharlieState();

}
