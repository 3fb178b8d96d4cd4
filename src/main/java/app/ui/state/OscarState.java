/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class OscarState extends UiState {

    public static final OscarState INSTANCE = new OscarState();

}
