/*
 * Holds the inputs for creating one view model and defers the creation until invoke is called, so
 * the object can be passed wherever a () -> Any? is expected. The store owner, the optional
 * parameters producer and koinScope are kept unchanged. They are handed on to ff.d_2.m together
 * with the view model class that index selects, plus two arguments that are always null. invoke
 * forwards every index to createViewModel, so index only has an effect there.
 */
package app.di4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.booking.schedule.CalendarFilterViewModel
import app.detail.DetailHostViewModel
import app.healthtest2.RockportTestViewModel
import app.home4.NotificationPushViewModel
import app.workout.sync.WorkoutTemplateViewModel
import app.workout4.SelfAssignedViewModel
import app.workout4.SuperSerieViewModel
import app.workout4.WorkoutExerciseViewModel
import app.workout4.WorkoutFilterViewModel
import app.workout4.WorkoutListViewModel
import app.workout4.WorkoutSettingsViewModel
import tortafen.TortaFenViewModel
import kotlin.jvm.internal.Lambda
import login.state.ProfileAvatarViewModel
import workout.BaseWorkoutViewModel

/**
 * Lazily creates one view model for [storeOwner] through the Koin scope; [index] picks which.
 */
class ViewModelLazyProvider(
  val storeOwner: ViewModelStoreOwner,
  val parametersProducer: (() -> Any?)?,
  val koinScope: Gg.b_2,
  val index: Int,
) : Lambda<Any?>(0), () -> Any? {

  /**
   * The branches differ only in the class argument. Indices 5 and 13 both ask for
   * BaseWorkoutViewModel. Any index outside 0 to 13, negative ones included, falls to the else
   * branch and asks for SelfAssignedViewModel.
   */
  fun createViewModel(): ViewModel =
    when (index) {
      // parametersProducer may be null and is passed as given, as are storeOwner and koinScope.
      0 ->
        ff.d_2.m(storeOwner, DetailHostViewModel::class, null, parametersProducer, null, koinScope)
      1 ->
        ff.d_2.m(storeOwner, CalendarFilterViewModel::class, null, parametersProducer, null, koinScope)
      2 ->
        ff.d_2.m(storeOwner, ProfileAvatarViewModel::class, null, parametersProducer, null, koinScope)
      3 ->
        ff.d_2.m(storeOwner, RockportTestViewModel::class, null, parametersProducer, null, koinScope)
      4 ->
        ff.d_2.m(storeOwner, NotificationPushViewModel::class, null, parametersProducer, null, koinScope)
      5 ->
        ff.d_2.m(storeOwner, BaseWorkoutViewModel::class, null, parametersProducer, null, koinScope)
      6 ->
        ff.d_2.m(storeOwner, TortaFenViewModel::class, null, parametersProducer, null, koinScope)
      7 ->
        ff.d_2.m(storeOwner, WorkoutListViewModel::class, null, parametersProducer, null, koinScope)
      8 ->
        ff.d_2.m(storeOwner, WorkoutExerciseViewModel::class, null, parametersProducer, null, koinScope)
      9 ->
        ff.d_2.m(storeOwner, WorkoutFilterViewModel::class, null, parametersProducer, null, koinScope)
      10 ->
        ff.d_2.m(storeOwner, SuperSerieViewModel::class, null, parametersProducer, null, koinScope)
      11 ->
        ff.d_2.m(storeOwner, WorkoutSettingsViewModel::class, null, parametersProducer, null, koinScope)
      12 ->
        ff.d_2.m(storeOwner, WorkoutTemplateViewModel::class, null, parametersProducer, null, koinScope)
      13 ->
        ff.d_2.m(storeOwner, BaseWorkoutViewModel::class, null, parametersProducer, null, koinScope)
      else ->
        ff.d_2.m(storeOwner, SelfAssignedViewModel::class, null, parametersProducer, null, koinScope)
    }

  /**
   * Each listed index and the else branch call createViewModel, so the same path runs whatever
   * index holds. The view model comes back typed as Any? and must be cast by the caller.
   */
  override fun invoke(): Any? =
    when (index) {
      0 -> createViewModel()
      1 -> createViewModel()
      2 -> createViewModel()
      3 -> createViewModel()
      4 -> createViewModel()
      5 -> createViewModel()
      6 -> createViewModel()
      7 -> createViewModel()
      8 -> createViewModel()
      9 -> createViewModel()
      10 -> createViewModel()
      11 -> createViewModel()
      12 -> createViewModel()
      13 -> createViewModel()
      else -> createViewModel()
    }
}
