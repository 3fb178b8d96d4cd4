package app.di4

import app.preferences.AppForegroundPreferences
import app.preferences.ChatPreferences
import app.preferences.TrainingPlanPreferences
import kotlin.jvm.internal.Lambda

// Resolves one preferences object from the root Koin scope; [index] picks which.
class KoinServiceGetter(
  val koinComponent: xg.a_2,
  val index: Int,
) : Lambda<Any?>(0), () -> Any? {

  /**
   * The scope field of the component is cast to Fg.a_2 before lookup, so any other scope type
   * throws ClassCastException; any index other than 0 or 1 yields AppForegroundPreferences.
   */
  override fun invoke(): Any? =
    when (index) {
      0 -> (koinComponent.e().y as Fg.a_2).d.a(null, ChatPreferences::class, null)
      1 -> (koinComponent.e().y as Fg.a_2).d.a(null, TrainingPlanPreferences::class, null)
      else -> (koinComponent.e().y as Fg.a_2).d.a(null, AppForegroundPreferences::class, null)
    }
}
