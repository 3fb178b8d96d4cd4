/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class XrayState extends UiState {

    public static final XrayState INSTANCE = new XrayState();

}
