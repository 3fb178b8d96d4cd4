/*
 * UiState carrying one RedeemViewData value in a final field set at construction.
 */
package app.ui.state;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

public final class RedeemViewState extends UiState {

    public final RedeemViewData redeemViewData;

    public RedeemViewState(RedeemViewData redeemViewData) {
        this.redeemViewData = redeemViewData;
    }

}
