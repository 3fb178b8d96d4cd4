package app.booking.state2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import app.services.ServicesRepository
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The booking of a slot of [service]: its slots, the day and slot picked, the booking or waiting list, and leaving. */
class BookingPresenter(private val repository: ServicesRepository, private val service: ServiceIntoCategoryDto) : ViewModel() {
    val state = MutableStateFlow(BookingUiState())

    fun navigateBack() = state.update { it.copy(closed = true) }

    /** Reads the service's slots again. */
    fun refreshSlots() {
        viewModelScope.launch { loadSlots() }
    }

    suspend fun SlotSelectionCoroutine(slot: SlotInTime) = state.update { it.copy(selectedSlot = slot) }

    suspend fun DaySelectionCoroutine(day: String) {
        state.update { it.copy(selectedDay = day, selectedSlot = null) }
        loadSlots()
    }

    /** Books [slot] of [serviceInfo], or puts the member on its waiting list, then reads the slots again. */
    suspend fun SlotBookingCoroutine(slot: SlotInTime, serviceInfo: ServiceIntoCategoryDto, isWaitingList: Boolean) {
        val result = repository.book(serviceInfo.id, slot.id, isWaitingList)
        state.update { it.copy(refused = result is ApiResult.Failure) }
        loadSlots()
    }

    private suspend fun loadSlots() {
        val result = repository.getSchedules(service.id)
        if (result is ApiResult.Success) state.update { it.copy(slots = result.data.slots) }
    }
}
