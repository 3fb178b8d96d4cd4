/*
 * Returns whatever settingsRepository.getSettings yields, typed as Any?, on the caller's
 * dispatcher.
 */
package app.workout4

suspend fun WorkoutMapper.LoadSettingsContinuation(): Any? {
    return settingsRepository.getSettings()
}
