/*
 * Keeps a PollState source and a state event; the constructor rejects a null argument before
 * storing it.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import network.continuations2.PollState;
import app.runtime.KotlinHelpers;

public final class ShopViewModel extends ViewModel {
    /**
     * Typed as PollState although the field and parameter name it shopRepository.
     */
    public final PollState shopRepository;
    public final SingleLiveEvent state;

    static {
        // Reads a SingleLiveEvent static so that class is initialized first.
        int stability = SingleLiveEvent.COMPANION;
    }

    public ShopViewModel(PollState shopRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(shopRepository, "shopRepository");
        this.shopRepository = shopRepository;
        this.state = new SingleLiveEvent();
    }
}
