/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class ZuluState extends UiState {

    public static final ZuluState INSTANCE = new ZuluState();

}
