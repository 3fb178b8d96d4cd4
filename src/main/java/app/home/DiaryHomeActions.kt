package app.home

import androidx.lifecycle.viewModelScope
import diary.home.DiaryHomeUiState
import diary.home.DiaryHomeViewModel
import kotlinx.coroutines.launch

/** Fetches the member's bookings; with [showDiary] the home's diary card shows them. */
fun DiaryHomeViewModel.loadActivity(showDiary: Boolean) {
    uiStateFlow.value = DiaryHomeUiState(true, diaryActivityData, null, 4)
    viewModelScope.launch {
        sheduleTaskRepository.getDiaryActivity()?.let { diaryActivityData = it }
        uiStateFlow.value = DiaryHomeUiState(false, diaryActivityData, null, 4)
    }
}
