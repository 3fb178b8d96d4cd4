/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class DeltaState extends UiState {

    public static final DeltaState INSTANCE = new DeltaState();

}
