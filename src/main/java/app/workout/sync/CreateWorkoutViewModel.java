/*
 * View model for creating a workout. It publishes the screen state as a StateFlow, rebuilt from
 * the shared template, the image Uri and the flags passed to updateState. loadWorkout marks the
 * state as loading and starts PictureCacheCleaner's clear in the view model scope.
 */
package app.workout.sync;

import app.common.Permissions;

import android.content.Context;
import android.net.Uri;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.session2.SettingsRepository;

import data.exercisebank.ProgramDataSource;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateWorkoutViewModel extends WorkoutTemplateViewModel {

    public final String programId;
    public final ProgramDataSource tortaFenRepository;
    public final MutableStateFlow uiStateFlow;

    public CreateWorkoutViewModel(String programId, Context context, SettingsRepository settingsRepository, ProgramDataSource tortaFenRepository) {
        super(context, settingsRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(programId, "idProgram");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tortaFenRepository, "tortaFenRepository");
        this.programId = programId;
        this.tortaFenRepository = tortaFenRepository;
        // Mask 63 sets all six default bits, so the first state has loading and error false, no
        // permissions or Uri, and an empty template.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
    }

    @Override
    public final StateFlow getUiState() {
        // Each call makes a new read-only view over the same mutable flow.
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiStateFlow);
    }

    @Override
    public final void updateState(Permissions permissions, boolean hasError, boolean isLoading) {
        
        MyWorkoutTemplate myWorkoutTemplate = this.myWorkoutData;
        String name =myWorkoutTemplate.getName();
        String base64Photo = myWorkoutTemplate.getBase64photo();
        boolean isFavorite = myWorkoutTemplate.isFavorite();
        // A new template is built from the current name, favourite flag and photo, so later
        // setters on myWorkoutData do not change a state that has already been published.
        myWorkoutTemplate = new MyWorkoutTemplate(name,isFavorite, base64Photo);
        Uri imageUri = this.imageUri;
        // Mask 32 keeps the five given values and resets onSavedWorkoutConfirm to false.
        StateSaveWorkoutUI state = new StateSaveWorkoutUI(isLoading, hasError,  permissions, imageUri, myWorkoutTemplate, false, 32);
        this.uiStateFlow.setValue(state);
    }

    @Override
    public final void loadWorkout() {

        // Mask 3 drops the permissions and the error but keeps isLoading true, so the state shows
        // loading before the coroutine starts.
        WorkoutTemplateViewModel.applyUpdate(this, null, false, true, 3);
        app.runtime.KotlinHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null,
                null, (scope, continuation) -> new PictureCacheCleaner(this).clear(continuation), 3);

        
    }


}
