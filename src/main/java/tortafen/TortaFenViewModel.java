/*
 * Holds the program repository and the custom-app repository for editing a calendar program event.
 * It publishes its GetCalendarProgramEventEditableState as a state flow.
 */
package tortafen;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import data.exercisebank.ProgramDataSource;

public final class TortaFenViewModel extends ViewModel {

    public final ProgramDataSource tortaFenRepository;

    public final CustomAppRepository customAppRepository;

    public final MutableStateFlow<GetCalendarProgramEventEditableState> uiState;

    public final StateFlow<GetCalendarProgramEventEditableState> uiStateFlow;

    public TortaFenViewModel(ProgramDataSource tortaFenRepository, CustomAppRepository customAppRepository) {
        super();
        this.tortaFenRepository = tortaFenRepository;
        this.customAppRepository = customAppRepository;
        // Mask 7 takes every default, so the initial state is not loading, has no data and has no
        // error.
        GetCalendarProgramEventEditableState getCalendarProgramEventEditableState = new GetCalendarProgramEventEditableState(false, null, false, 7);
        MutableStateFlow<GetCalendarProgramEventEditableState> state = StateFlowKt.MutableStateFlow(getCalendarProgramEventEditableState);
        this.uiState = state;
        // A read-only view over the same flow, so readers of uiStateFlow see every value set on
        // uiState.
        this.uiStateFlow = FlowKt.asStateFlow(state);
    }
}
