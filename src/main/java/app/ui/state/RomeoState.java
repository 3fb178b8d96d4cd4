/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class RomeoState extends UiState {

    public static final RomeoState INSTANCE = new RomeoState();

}
