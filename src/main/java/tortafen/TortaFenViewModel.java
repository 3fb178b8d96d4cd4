package tortafen;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

import data.exercisebank.ProgramDataSource;

/**
 * View model holding the editable-event state for programs, exposed read-only through uiStateFlow.
 */
public final class TortaFenViewModel extends ViewModel {

    public final ProgramDataSource tortaFenRepository;

    public final CustomAppRepository customAppRepository;

    public final k0_2 uiState;

    public final S_2 uiStateFlow;

    public TortaFenViewModel(ProgramDataSource tortaFenRepository, CustomAppRepository customAppRepository) {
        super();
        this.tortaFenRepository = tortaFenRepository;
        this.customAppRepository = customAppRepository;
        // Mask 7 sets all three bits, so the starting state is not loading, no data and no error
        // whatever the arguments say.
        GetCalendarProgramEventEditableState getCalendarProgramEventEditableState = new GetCalendarProgramEventEditableState(false, null, false, 7);
        k0_2 state = X_2.c(getCalendarProgramEventEditableState);
        this.uiState = state;
        // uiStateFlow wraps the same holder, so every update to uiState is visible through it.
        this.uiStateFlow = new S_2(state);
    }
}
