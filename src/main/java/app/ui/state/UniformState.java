/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class UniformState extends UiState {

    public static final UniformState INSTANCE = new UniformState();

}
