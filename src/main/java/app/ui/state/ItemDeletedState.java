/*
 * UiState carrying the string id given at construction, in a final field.
 */
package app.ui.state;

public final class ItemDeletedState extends UiState {

    public final String id;

    public ItemDeletedState(String id) {
        this.id = id;
    }

}
