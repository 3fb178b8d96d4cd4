/*
 * UiState carrying one DietViewData value, fixed at construction in a final field.
 */
package app.ui.state;

import com.zalnerix.common.entities.api.diet.DietViewData;

public final class DietViewState extends UiState {

    public final DietViewData dietViewData;

    public DietViewState(DietViewData dietViewData) {
        this.dietViewData = dietViewData;
    }
}
