/*
 * Stores timerConfig in the settings repository and waits 400 ms before updateState runs.
 */
package app.workout4

import kotlinx.coroutines.delay

suspend fun TimerViewModel.delayedRefreshContinuation() {
  settingsRepository.config = timerConfig
  stateChannel.k(TimerEvent(loading = true))
  delay(400)
  updateState()
}
