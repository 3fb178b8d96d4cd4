package app.workout.sync;

import data.exercisebank.WorkoutRepository;

import app.common.Permissions;

import android.content.Context;
import android.net.Uri;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.session2.SettingsRepository;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

/**
 * View model for editing an existing workout; unlike the create model it builds its read-only
 * state wrapper once and reuses it.
 */
public final class EditWorkoutViewModel extends WorkoutTemplateViewModel {
    public final WorkoutRepository workoutRepository;
    public final String argsWorkoutId;
    public final k0_2 uiStateFlow;
    public final S_2 uiState;

    public EditWorkoutViewModel(Context context, SettingsRepository settingsRepository, WorkoutRepository workoutRepository, String argsWorkoutId) {
        zf.e_2.X(argsWorkoutId, "argsWorkoutId");
        zf.e_2.X(context, "context");
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(workoutRepository, "workoutRepository");
        super(context, settingsRepository);
        this.workoutRepository = workoutRepository;
        this.argsWorkoutId = argsWorkoutId;
        this.uiStateFlow = X_2.c(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
        this.uiState = new S_2(this.uiStateFlow);
    }

    @Override
    public final S_2 getUiState() {
        return this.uiState;
    }

    @Override
    public final void updateState(Permissions permissions, boolean hasError, boolean isLoading) {
        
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

        // Mask 3 clears permissions and the error while keeping isLoading true.
        WorkoutTemplateViewModel.applyUpdate(this, null, false, true, 3);

        zf.e_2.B0(P4.a_2.t0(this), null,
                null, new ExportCacheCleaner(this,  null), 3);
        
    }
}
