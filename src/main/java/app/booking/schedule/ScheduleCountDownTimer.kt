package app.booking.schedule

import android.os.CountDownTimer
import qr.viewmodel.QrTimerViewModel

/** Counts down the seconds the member's QR is still valid, second by second, on its screen. */
class ScheduleCountDownTimer(millisInFuture: Long, private val qrTimerViewModel: QrTimerViewModel) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) = tick((millisUntilFinished + 999) / 1000)

    override fun onFinish() = tick(0)

    private fun tick(seconds: Long) {
        qrTimerViewModel.qrWithTimeOfLife?.timeToLive = seconds
        QrTimerViewModel.updateUiState(qrTimerViewModel, false, false, 3)
    }
}
