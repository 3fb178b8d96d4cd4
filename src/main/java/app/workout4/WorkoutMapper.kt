package app.workout4

import androidx.lifecycle.ViewModel
import app.session2.SettingsRepository

/**
 * The workout screen's view model (its Koin definition, kind 12 of `injection.AppDefinitions`, builds it
 * with the settings first); it holds only what the files in the build call.
 */
class WorkoutMapper(val settingsRepository: SettingsRepository) : ViewModel()
