package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import shop.PollState;
import util.KotlinUtils;

/**
 * Exposes one SingleLiveEvent state; the repository is typed PollState.
 */
public final class ShopViewModel extends ViewModel {
    public final PollState shopRepository;
    public final SingleLiveEvent state;

    static {
        // Reads a SingleLiveEvent static so that class is initialized first.
        int stability = SingleLiveEvent.stability;
    }

    /**
     * Fails with the parameter name if shopRepository is null.
     */
    public ShopViewModel(PollState shopRepository) {
        super();
        KotlinUtils.checkNotNullParameter(shopRepository, "shopRepository");
        this.shopRepository = shopRepository;
        this.state = new SingleLiveEvent();
    }
}
