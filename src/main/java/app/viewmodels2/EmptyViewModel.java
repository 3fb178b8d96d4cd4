package app.viewmodels2;

import androidx.lifecycle.ViewModel;

/**
 * A ViewModel without state or behaviour.
 */
public final class EmptyViewModel extends ViewModel {
}
