/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class YankeeState extends UiState {

    public static final YankeeState INSTANCE = new YankeeState();

}
