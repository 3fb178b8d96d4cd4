package app.workout.sync;

import app.common.Permissions;

import android.content.Context;
import android.net.Uri;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.session2.SettingsRepository;

import data.exercisebank.ProgramDataSource;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

/**
 * View model for creating a workout under a given program; the UI state starts at the defaults.
 */
public final class CreateWorkoutViewModel extends WorkoutTemplateViewModel {

    public final String programId;
    public final ProgramDataSource tortaFenRepository;
    public final k0_2 uiStateFlow;

    public CreateWorkoutViewModel(String programId, Context context, SettingsRepository settingsRepository, ProgramDataSource tortaFenRepository) {
        zf.e_2.X(programId, "idProgram");
        zf.e_2.X(context, "context");
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(tortaFenRepository, "tortaFenRepository");
        super(context, settingsRepository);
        this.programId = programId;
        this.tortaFenRepository = tortaFenRepository;
        // Mask 63 sets all six default bits, so every argument given here is ignored.
        this.uiStateFlow = X_2.c(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
    }

    @Override
    public final S_2 getUiState() {
        // A new read-only wrapper is built on each call, but every wrapper shares the same flow.
        return new S_2(this.uiStateFlow);
    }

    @Override
    public final void updateState(Permissions permissions, boolean hasError, boolean isLoading) {
        
        // The template is rebuilt from its name, favourite flag and photo so that the state holds
        // its own object, not the live one that the actions keep changing.
        MyWorkoutTemplate myWorkoutTemplate = this.myWorkoutData;
        String name =myWorkoutTemplate.getName();
        String base64Photo = myWorkoutTemplate.getBase64photo();
        boolean isFavorite = myWorkoutTemplate.isFavorite();
        myWorkoutTemplate = new MyWorkoutTemplate(name,isFavorite, base64Photo);
        Uri imageUri = this.imageUri;
        // Mask 32 forces the saved-confirmation flag to false on every update.
        StateSaveWorkoutUI state = new StateSaveWorkoutUI(isLoading, hasError,  permissions, imageUri, myWorkoutTemplate, false, 32);
        this.uiStateFlow.k(state);
    }

    @Override
    public final void loadWorkout() {

        // Mask 3 clears permissions and the error while keeping isLoading true, so a load starts
        // with a plain loading state.
        WorkoutTemplateViewModel.applyUpdate(this, null, false, true, 3);
        zf.e_2.B0(P4.a_2.t0(this), null,
                null, new PictureCacheCleaner(this,  null), 3);

        
    }


}
