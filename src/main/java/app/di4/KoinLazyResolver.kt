/*
 * Wraps a single Koin lookup in a zero-argument function object, so a caller can hold it and
 * resolve the dependency later, when invoke is called. The constructor only stores the component
 * and the index. invoke reads index on every call, gets the Koin instance through getKoin on the
 * component and asks it for the chosen class. Nothing is cached here, so each invoke performs a
 * new lookup.
 */
package app.di4

import android.content.ComponentCallbacks
import app.auth.viewmodel.ChangePasswordViewModel
import customapp.CustomAppRepository
import viewmodel.DetailViewModel
import app.preferences.AppForegroundPreferences
import app.questionnaire.viewmodel.InductionAssistantViewModel
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin

/**
 * Lazily resolves one dependency from the Koin scope of [componentCallbacks]; [index] picks which.
 */
class KoinLazyResolver(
  val componentCallbacks: ComponentCallbacks,
  val index: Int,
) : Lambda<Any?>(0), () -> Any? {

  /**
   * The index maps to a class as follows: 0 gives the detail view model, 1 foreground preferences,
   * 5 the custom app repository, 12 the induction assistant, 15 login and 16 centers. Indices 4,
   * 6, 8, 9 and 10 all give ChangePasswordViewModel. Every other index, including negatives and
   * values above 19, gives SettingsRepository. The result is typed Any?, so the caller must cast
   * it to the class that matches its index.
   */
  override fun invoke(): Any? =
    when (index) {
      // The two nulls fill Koin's qualifier and parameters arguments, so the unqualified
      // definition of the class is resolved, with no injected parameters.
      0 -> componentCallbacks.getKoin().get<Any?>(DetailViewModel::class, null, null)
      1 -> componentCallbacks.getKoin().get<Any?>(AppForegroundPreferences::class, null, null)
      2 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      3 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      4 -> componentCallbacks.getKoin().get<Any?>(ChangePasswordViewModel::class, null, null)
      5 -> componentCallbacks.getKoin().get<Any?>(CustomAppRepository::class, null, null)
      6 -> componentCallbacks.getKoin().get<Any?>(ChangePasswordViewModel::class, null, null)
      7 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      8 -> componentCallbacks.getKoin().get<Any?>(ChangePasswordViewModel::class, null, null)
      9 -> componentCallbacks.getKoin().get<Any?>(ChangePasswordViewModel::class, null, null)
      10 -> componentCallbacks.getKoin().get<Any?>(ChangePasswordViewModel::class, null, null)
      11 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      12 -> componentCallbacks.getKoin().get<Any?>(InductionAssistantViewModel::class, null, null)
      13 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      14 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      15 -> componentCallbacks.getKoin().get<Any?>(LoginRepository::class, null, null)
      16 -> componentCallbacks.getKoin().get<Any?>(CentersRepository::class, null, null)
      17 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      18 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      19 -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
      else -> componentCallbacks.getKoin().get<Any?>(SettingsRepository::class, null, null)
    }
}
