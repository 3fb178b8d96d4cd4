/*
 * Fetches a QR code on the IO dispatcher. On Success it stores the code, updates the UI state and
 * starts a countdown for the code's lifetime; otherwise it publishes an error state.
 */
package qr.viewmodel

import app.booking.schedule.ScheduleCountDownTimer
import app.common.ApiResult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InductionSurveyLoader(val qrTimerViewModel: QrTimerViewModel) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) { FetchQrCode(qrTimerViewModel).invoke() }
        if (result is Success) {
            with(qrTimerViewModel) {
                qrWithTimeOfLife = result.data
                QrTimerViewModel.updateUiState(this, false, false, 3)
                // timeToLive is multiplied by 1000 and converted to Long, so 30 becomes 30000.
                val timer = ScheduleCountDownTimer(
                    (result.data.timeToLive * 1000).toLong(), qrTimerViewModel
                )
                // The timer is stored on the view model before it starts, so the view model keeps
                // a handle to the running countdown.
                countDownTimer = timer
                timer.start()
            }
        } else {
            QrTimerViewModel.updateUiState(qrTimerViewModel, false, true, 1)
        }
    }
}
