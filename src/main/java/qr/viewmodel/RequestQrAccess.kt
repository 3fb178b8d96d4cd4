/*
 * Use case that forwards the parsed access data to the access-control repository and returns its
 * result.
 */
package qr.viewmodel

import com.zalnerix.common.entities.api.qr.QRDataAccessControl

class RequestQrAccess(val qrAuthViewModel: QrAuthViewModel, val accessControl: QRDataAccessControl) {
    suspend operator fun invoke() = qrAuthViewModel.qrAccessControlRepository.request(accessControl.accessData)
}
