/*
 * UiState carrying the string id given at construction, in a final field.
 */
package app.ui.state;

public final class ItemSelectedState extends UiState {

    public final String id;

    public ItemSelectedState(String id) {
        this.id = id;
    }

}
