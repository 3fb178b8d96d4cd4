/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class MikeState extends UiState {

    public static final MikeState INSTANCE = new MikeState();

}
