/*
 * UiState carrying one url string, fixed at construction in a final field.
 */
package app.ui.state;

public final class OpenUrlState extends UiState {

    public final String url;

    public OpenUrlState(String url) {
        this.url = url;
    }

}
