/*
 * An empty ViewModel with no state or behavior beyond the base class.
 */
package app.torviren;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {}
