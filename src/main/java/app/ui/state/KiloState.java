/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class KiloState extends UiState {

    public static final KiloState INSTANCE = new KiloState();

}
