/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class LimaState extends UiState {

    public static final LimaState INSTANCE = new LimaState();

}
