/*
 * Exposes an activity's ViewModelStore as a zero-argument function, so code that expects a store
 * supplier can be given one. invoke goes through getViewModelStore, and every branch of both when
 * expressions returns activity.viewModelStore, so index never changes the result.
 */
package app.di4

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the view model store of [activity].
class ViewModelStoreProvider(
  val activity: ComponentActivity,
  val index: Int,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

  /**
   * Reading viewModelStore before the activity is attached to its Application throws
   * IllegalStateException, so this must not run that early.
   */
  fun getViewModelStore(): ViewModelStore =
    when (index) {
      0 -> activity.viewModelStore
      1 -> activity.viewModelStore
      2 -> activity.viewModelStore
      3 -> activity.viewModelStore
      4 -> activity.viewModelStore
      5 -> activity.viewModelStore
      6 -> activity.viewModelStore
      7 -> activity.viewModelStore
      8 -> activity.viewModelStore
      9 -> activity.viewModelStore
      10 -> activity.viewModelStore
      11 -> activity.viewModelStore
      12 -> activity.viewModelStore
      13 -> activity.viewModelStore
      else -> activity.viewModelStore
    }

  /**
   * The store belongs to the activity passed in.
   */
  override fun invoke(): ViewModelStore =
    when (index) {
      0 -> getViewModelStore()
      1 -> getViewModelStore()
      2 -> getViewModelStore()
      3 -> getViewModelStore()
      4 -> getViewModelStore()
      5 -> getViewModelStore()
      6 -> getViewModelStore()
      7 -> getViewModelStore()
      8 -> getViewModelStore()
      9 -> getViewModelStore()
      10 -> getViewModelStore()
      11 -> getViewModelStore()
      12 -> getViewModelStore()
      13 -> getViewModelStore()
      else -> getViewModelStore()
    }
}
