package app.di4

import app.preferences.AppForegroundPreferences
import app.preferences.TrainingPlanPreferences
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import preferences.ChatPreferences

// Resolves one preferences object from the root Koin scope; [index] picks which.
class KoinServiceGetter(
  val koinComponent: KoinComponent,
  val index: Int,
) : Lambda<Any?>(0), () -> Any? {

  /**
   * Looked up in the component's root scope; any index other than 0 or 1 yields AppForegroundPreferences.
   */
  override fun invoke(): Any? =
    when (index) {
      0 -> koinComponent.getKoin().get<Any?>(ChatPreferences::class, null, null)
      1 -> koinComponent.getKoin().get<Any?>(TrainingPlanPreferences::class, null, null)
      else -> koinComponent.getKoin().get<Any?>(AppForegroundPreferences::class, null, null)
    }
}
