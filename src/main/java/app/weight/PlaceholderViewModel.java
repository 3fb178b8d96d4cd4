/*
 * An empty ViewModel with no state or behaviour beyond ViewModel's own.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}
