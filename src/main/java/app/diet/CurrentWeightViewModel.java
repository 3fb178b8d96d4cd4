/*
 * Keeps a CurrentWeightRepository and a state event; the constructor rejects a null repository
 * before any field is set.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import continuation.CurrentWeightRepository;
import app.runtime.KotlinHelpers;

public final class CurrentWeightViewModel extends ViewModel {
    public final CurrentWeightRepository currentWeightRepository;
    public final SingleLiveEvent state;

    static {
        // Reads a SingleLiveEvent static so that class is initialized first.
        int stability = SingleLiveEvent.COMPANION;
    }

    public CurrentWeightViewModel(CurrentWeightRepository currentWeightRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        this.currentWeightRepository = currentWeightRepository;
        // A new event per instance keeps state separate between view models.
        this.state = new SingleLiveEvent();
    }
}
