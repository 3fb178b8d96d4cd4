/*
 * Data-free UiState event; INSTANCE is one shared object for identity checks.
 */
package app.ui.state;

public final class DeltaEvent extends UiState {

    public static final DeltaEvent INSTANCE = new DeltaEvent();

}
