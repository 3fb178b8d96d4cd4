/*
 * ViewModel with no fields or methods beyond what ViewModel provides.
 */
package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel
{
}
