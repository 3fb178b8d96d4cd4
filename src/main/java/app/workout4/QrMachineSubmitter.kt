/*
 * Submits a QR machine request through machinesRepository and returns its result unchanged.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.QRMachineRequest

internal suspend fun WorkoutListViewModel.QrMachineSubmitter(machine: QRMachineRequest) = machinesRepository.submit(machine)
