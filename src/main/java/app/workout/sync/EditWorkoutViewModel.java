/*
 * View model for editing a workout, built around the shared template and image Uri of its base
 * class. It keeps one read-only StateFlow over its state and replaces the state on each
 * updateState call. loadWorkout marks the state as loading and starts ExportCacheCleaner's clear
 * in the view model scope.
 */
package app.workout.sync;

import data.exercisebank.WorkoutRepository;

import app.common.Permissions;

import android.content.Context;
import android.net.Uri;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditWorkoutViewModel extends WorkoutTemplateViewModel {
    public final WorkoutRepository workoutRepository;
    public final String argsWorkoutId;
    public final MutableStateFlow uiStateFlow;
    /**
     * Created once in the constructor, so every getUiState call returns the same flow object.
     */
    public final StateFlow uiState;

    public EditWorkoutViewModel(Context context, SettingsRepository settingsRepository, WorkoutRepository workoutRepository, String argsWorkoutId) {
        super(context, settingsRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argsWorkoutId, "argsWorkoutId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        this.workoutRepository = workoutRepository;
        this.argsWorkoutId = argsWorkoutId;
        // Mask 63 resets all six fields: not loading, no error, no permissions or Uri, and an
        // empty template.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new StateSaveWorkoutUI(false, false, null, null, null, false, 63));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiStateFlow);
    }

    @Override
    public final StateFlow getUiState() {
        return this.uiState;
    }

    @Override
    public final void updateState(Permissions permissions, boolean hasError, boolean isLoading) {
        
        MyWorkoutTemplate myWorkoutTemplate = this.myWorkoutData;
        String name =myWorkoutTemplate.getName();
        String base64Photo = myWorkoutTemplate.getBase64photo();
        boolean isFavorite = myWorkoutTemplate.isFavorite();
        // Copying the template into a new object keeps later name or favourite changes on
        // myWorkoutData from altering a state that has already been published.
        myWorkoutTemplate = new MyWorkoutTemplate(name,isFavorite, base64Photo);
        Uri imageUri = this.imageUri;
        // Mask 32 forces onSavedWorkoutConfirm to false; the other five values come from the
        // arguments.
        StateSaveWorkoutUI state = new StateSaveWorkoutUI(isLoading, hasError,  permissions, imageUri, myWorkoutTemplate, false, 32);
        this.uiStateFlow.setValue(state);
    }

    @Override
    public final void loadWorkout() {

        // Mask 3 replaces permissions with null and hasError with false, while isLoading stays
        // true.
        WorkoutTemplateViewModel.applyUpdate(this, null, false, true, 3);

        app.runtime.KotlinHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null,
                null, (scope, continuation) -> new ExportCacheCleaner(this).clear(continuation), 3);
        
    }
}
