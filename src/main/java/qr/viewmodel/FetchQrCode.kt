/*
 * Use case that returns the timer view model repository's QR code result.
 */
package qr.viewmodel

class FetchQrCode(val qrTimerViewModel: QrTimerViewModel) {
    suspend operator fun invoke() = qrTimerViewModel.qrRepository.fetchQrCode()
}
