/*
 * Keeps an AdsRepository and a state event; the constructor rejects a null repository before
 * storing anything.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.AdsRepository;
import app.runtime.KotlinHelpers;

public final class AdsViewModel extends ViewModel {
    public final AdsRepository adsRepository;
    public final SingleLiveEvent state;

    static {
        // Reads a SingleLiveEvent static so that class is initialized first.
        int stability = SingleLiveEvent.COMPANION;
    }

    public AdsViewModel(AdsRepository adsRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
        // Each instance gets its own event, so observers of one view model never see another's
        // state.
        this.state = new SingleLiveEvent();
    }
}
