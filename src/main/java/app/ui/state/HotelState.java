/*
 * Data-free UiState; INSTANCE is a single shared object for identity comparison.
 */
package app.ui.state;

public final class HotelState extends UiState {

    public static final HotelState INSTANCE = new HotelState();

}
