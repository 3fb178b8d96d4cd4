/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class QuebecState extends UiState {

    public static final QuebecState INSTANCE = new QuebecState();

}
