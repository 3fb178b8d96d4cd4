package diet

import android.content.Context
import androidx.lifecycle.ViewModel
import app.session2.HealthRepository
import app.session2.SettingsRepository

/** The member's health data screen's view model, as app/di/modules binds it; no file calls a member of it. */
class HealthDataViewModel(
    val context: Context,
    val settingsRepository: SettingsRepository,
    val healthRepository: HealthRepository,
) : ViewModel()
