/*
 * Use case that returns the dynamic view model repository's fetch result unchanged.
 */
package qr.viewmodel

class FetchAccessUnit(val qrDynamicViewModel: QrDynamicViewModel) {
    suspend operator fun invoke() = qrDynamicViewModel.qrDynamicRepository.fetch()
}
