package app.di4

import android.content.ComponentCallbacks
import app.auth.viewmodel.ChangePasswordViewModel
import app.custom.CustomAppRepository
import app.detail.DetailViewModel
import app.preferences.AppForegroundPreferences
import app.questionnaire.viewmodel.InductionAssistantViewModel
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import kotlin.jvm.internal.Lambda

/**
 * Lazily resolves one dependency from the Koin scope of [componentCallbacks]; [index] picks which.
 */
class KoinLazyResolver(
  val componentCallbacks: ComponentCallbacks,
  val index: Int,
) : Lambda<Any?>(0), () -> Any? {

  /**
   * The result is untyped, so each caller must cast it to the class its index resolves; a
   * mismatched index fails only at that cast.
   */
  override fun invoke(): Any? =
    when (index) {
      // Index 0 resolves DetailViewModel through the Koin scope of the component callbacks with no
      // qualifier and no parameters.
      0 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, DetailViewModel::class, null)
      1 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, AppForegroundPreferences::class, null)
      2 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      // Indices 2, 3, 7, 11, 13, 14 and 17 to 19 all resolve SettingsRepository, so they differ
      // only in which caller holds them.
      3 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      4 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, ChangePasswordViewModel::class, null)
      5 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, CustomAppRepository::class, null)
      // Indices 4, 6 and 8 to 10 all resolve ChangePasswordViewModel.
      6 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, ChangePasswordViewModel::class, null)
      7 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      8 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, ChangePasswordViewModel::class, null)
      9 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, ChangePasswordViewModel::class, null)
      10 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, ChangePasswordViewModel::class, null)
      11 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      12 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, InductionAssistantViewModel::class, null)
      13 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      14 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      // Index 15 resolves LoginRepository and 16 resolves CentersRepository; every other index
      // listed here repeats a class already resolved.
      15 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, LoginRepository::class, null)
      16 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, CentersRepository::class, null)
      17 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      18 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      // Any index above 18, including a negative one, falls to the else branch and also yields
      // SettingsRepository.
      19 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
      else -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, SettingsRepository::class, null)
    }
}
