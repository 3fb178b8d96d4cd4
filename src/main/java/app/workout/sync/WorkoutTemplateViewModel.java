/*
 * Base view model shared by the create and edit workout screens. It owns a mutable template and
 * image Uri that the coroutine actions change. The name, favourite and permission actions then
 * call applyUpdate, which passes to the subclass's updateState to publish a new state. The public
 * setters launch these actions in the view model scope and return at once.
 */
package app.workout.sync;

import app.common.Permissions;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.session2.SettingsRepository;

import kotlinx.coroutines.flow.StateFlow;


public abstract class WorkoutTemplateViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final MyWorkoutTemplate myWorkoutData;
    public final Context appContext;
    /**
     * Set by SaveImageAction after a successful encode, and read by updateState when it builds a
     * state.
     */
    public Uri imageUri;

    public WorkoutTemplateViewModel(Context context, SettingsRepository settingsRepository) {
            super();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
            // Fails fast if the settings repository's customAppRepository is null, although that
            // repository is not stored here.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository.customAppRepository, "customAppRepository");
            this.appContext = context;
            this.settingsRepository = settingsRepository;
            // Starts empty and is changed in place by SetNameAction, SetFavoriteAction and
            // SaveImageAction; updateState copies it into each state.
            this.myWorkoutData = new MyWorkoutTemplate();

    }

    public abstract StateFlow getUiState();

    public abstract void loadWorkout();

    public abstract void updateState(final Permissions permissions, final boolean featureError, final boolean isLoading);

    // Each set bit of mask replaces the matching argument with its default value
    public static void applyUpdate(final WorkoutTemplateViewModel viewModel, final Permissions permissions, final boolean hasError, final boolean isLoading, final int mask) {


        // For example, mask 3 with isLoading true gives updateState(null, false, true), while mask
        // 6 keeps the permissions and passes false, false.
        viewModel.updateState((mask & 1) != 0 ? null : permissions, (mask & 2) != 0 ? false : hasError, (mask & 4) != 0 ? false : isLoading);

    }

    /** Stores the workout's name and shows it, as the name field's changes give it. */
    public final void setName(final String name) {
        app.runtime.KotlinHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new SetNameAction(this, name, null), 3);
    }

    /** Marks the workout as a favourite or not, as the favourite switch gives it. */
    public final void setOptionEnabled(final boolean favorite) {
        app.runtime.KotlinHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new SetFavoriteAction(this, favorite, null), 3);
    }

    public final void setPermissions(final Permissions trackingPermissions) {


        // Like the setters above, this returns at once; the state changes when the launched action
        // runs.
        app.runtime.KotlinHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new SetPermissionsAction(this, trackingPermissions, null), 3 );

    }
}
