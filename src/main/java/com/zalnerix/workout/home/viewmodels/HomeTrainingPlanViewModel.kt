package com.zalnerix.workout.home.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.resume.ResumeError
import app.home.resume.ResumeEvent
import app.home.resume.ResumeLoaded
import app.home.resume.WorkoutResumeHandler
import app.home.resume.WorkoutResumeLoaded
import app.home.resume.WorkoutV2ResumeLoaded
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import continuation.ResumeDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The training plan card of the home: the member's routine, else workout, else program, else the section's picture. */
class HomeTrainingPlanViewModel(@JvmField val resumeDataSource: ResumeDataSource, @JvmField val settings: SettingsRepository) : ViewModel() {
    private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /** Where the fetches post what they found. */
    val resumeEvent = Events { event ->
        mutableState.value = when (event) {
            is WorkoutResumeLoaded -> UiState.RoutineContent(event.resume)
            is WorkoutV2ResumeLoaded -> UiState.WorkoutContent(event.resume)
            is ResumeLoaded -> UiState.ProgramContent(event.resume)
            ResumeError -> UiState.Thumb
        }
    }

    fun refreshData() {
        mutableState.value = UiState.Loading
        viewModelScope.launch { WorkoutResumeHandler(this@HomeTrainingPlanViewModel).handle() }
    }

    class Events(private val onEvent: (ResumeEvent) -> Unit) {
        fun post(event: ResumeEvent) = onEvent(event)
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        /** Nothing assigned: the section's own picture shows. */
        object Thumb : UiState()
        class WorkoutContent(val resume: WorkoutV2ResumeData) : UiState()
        class RoutineContent(val resume: WorkoutResumeData) : UiState()
        class ProgramContent(val resume: ProgramResumeData) : UiState()
    }
}
