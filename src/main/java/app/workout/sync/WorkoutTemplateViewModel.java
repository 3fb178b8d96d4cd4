package app.workout.sync;

import app.common.Permissions;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.session2.SettingsRepository;

import gg.S_2;

import app.customapp.CustomAppRepository;

/**
 * Shared base for creating and editing a workout; it owns the mutable template that the actions
 * change and the image Uri.
 */
public abstract class WorkoutTemplateViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final MyWorkoutTemplate myWorkoutData;
    public final Context appContext;
    public Uri imageUri;

    public WorkoutTemplateViewModel(Context context, SettingsRepository settingsRepository) {


            CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
            zf.e_2.X(context, "context");
            zf.e_2.X(settingsRepository, "settingsRepository");
            zf.e_2.X(customAppRepository, "customAppRepository");
            // The checks run before super() and fail on null arguments.
            super();
            this.appContext = context;
            this.settingsRepository = settingsRepository;
            // Mask 7 gives the template its default name, favourite flag and photo.
            this.myWorkoutData = new MyWorkoutTemplate(null, false, null, 7, null);

    }

    public abstract S_2 getUiState();

    public abstract void loadWorkout();

    public abstract void updateState(final Permissions permissions, final boolean featureError, final boolean isLoading);

    // Each set bit of mask replaces the matching argument with its default value
    public static void applyUpdate(final WorkoutTemplateViewModel viewModel, final Permissions permissions, final boolean hasError, final boolean isLoading, final int mask) {


        viewModel.updateState((mask & 1) != 0 ? null : permissions, (mask & 2) != 0 ? false : hasError, (mask & 4) != 0 ? false : isLoading);

    }

    public final void setPermissions(final Permissions trackingPermissions) {


        // Runs the update in the view model's scope; mask 3 omits the dispatcher and start
        // arguments.
        zf.e_2.B0(P4.a_2.t0(this), null, null, new SetPermissionsAction(this, trackingPermissions, null), 3 );

    }
}
