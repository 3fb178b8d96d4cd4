/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class JulietState extends UiState {

    public static final JulietState INSTANCE = new JulietState();

}
