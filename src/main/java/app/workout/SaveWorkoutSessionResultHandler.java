/*
 * Handles the photo flow of a SaveWorkoutSessionActivity as a chain of result callbacks: a
 * permission request, then taking or picking a photo, then an image editor, then importing the
 * edited image into the WorkoutTemplateViewModel. The constructor index picks the step, so each
 * launcher registers its own instance. Steps hand data to each other through the activity:
 * photoActions chooses camera or gallery, and photoUri carries the image from capture or pick into
 * the editor.
 */
package app.workout;

import app.common.AppHelpersKt;
import app.common.Permissions;
import app.editimage.EditImageInput;
import app.editimage.ProfileType;
import app.ui.compose.GalleryAction;
import app.workout.sync.ImageImporter;
import app.workout.sync.WorkoutTemplateViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import app.runtime.KotlinHelpers;

import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import kotlin.Lazy;

import com.zalnerix.workout.activities.SaveWorkoutSessionActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Result callbacks of {@link SaveWorkoutSessionActivity}; {@code switching_field} selects which one this instance is.
 */
public final class SaveWorkoutSessionResultHandler implements ActivityResultCallback {
    /**
     * 0 handles the permission grant map, 1 the take-photo success flag and 2 a picked image; any
     * other value handles the editor's output.
     */
    public final int switching_field;
    public final SaveWorkoutSessionActivity activity;

    @Override
    public final void onActivityResult(Object t) {
        Unit unit = null;
        switch (this.switching_field) {
            case 0:
                // t maps each requested permission name to whether it was granted.
                Map map = (Map) t;
                int requestId = SaveWorkoutSessionActivity.NO_ID;
                KotlinHelpers.checkNotNullParameter(this.activity, "this$0");
                KotlinHelpers.checkNotNull(map);
                // permissions that were denied
                Map linkedHashMap = new LinkedHashMap();
                // Copying only the false entries leaves the map empty exactly when every
                // permission was granted.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Lazy viewModelLazy = this.activity.getViewModel();
                // With everything granted, the permission state is reset and the chosen photo
                // action starts at once.
                if (linkedHashMap.isEmpty()) {
                    ((WorkoutTemplateViewModel) viewModelLazy.getValue()).setPermissions(Permissions.PERMISSIONS_NOT_CONSULTED);
                    GalleryAction photoActions = this.activity.photoActions;
                    if (photoActions == null) {
                        // photoActions must be set before the permission request is launched;
                        // reading it unset throws here.
                        KotlinHelpers.throwUninitializedPropertyAccessException("photoActions");
                        throw null;
                    }
                    if (photoActions == GalleryAction.TakePhotoAction) {
                        SaveWorkoutSessionActivity saveWorkoutSessionActivity = this.activity;
                        // The target URI is created and stored before the camera starts, because
                        // step 1 receives only a success flag and reads the image location back
                        // from photoUri.
                        saveWorkoutSessionActivity.photoUri = AppHelpersKt.createImageUri(saveWorkoutSessionActivity, AppHelpersKt.getPicturesDir(saveWorkoutSessionActivity));
                        this.activity.takePhotoLauncher.launch(this.activity.photoUri);
                        return;
                    }
                    this.activity.pickPhotoLauncher.launch(0);
                    return;
                }
                SaveWorkoutSessionActivity saveWorkoutSessionActivity2 = this.activity;
                // Picks the media permission by API level: READ_MEDIA_IMAGES from API 33,
                // READ_EXTERNAL_STORAGE below it.
                String str = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                // If the system would still show a rationale for either permission, the denial is
                // recorded as one that can be asked again; if it would show none, it is recorded
                // as permanent.
                if (ActivityCompat.shouldShowRequestPermissionRationale(saveWorkoutSessionActivity2, str) || ActivityCompat.shouldShowRequestPermissionRationale(saveWorkoutSessionActivity2, "android.permission.CAMERA")) {
                    ((WorkoutTemplateViewModel) viewModelLazy.getValue()).setPermissions(Permissions.SOME_OR_ALL_PERMISSIONS_REVOCATED);
                    return;
                } else {
                    ((WorkoutTemplateViewModel) viewModelLazy.getValue()).setPermissions(Permissions.SOME_OR_ALL_PERMISSIONS_REVOCATED_PERMANENT);
                    return;
                }
            case 1:
                Boolean bool = (Boolean) t;
                int requestId2 = SaveWorkoutSessionActivity.NO_ID;
                KotlinHelpers.checkNotNullParameter(this.activity, "this$0");
                // false means the capture did not produce a photo. photoUri must still hold the
                // URI set in step 0 for the editor to have an image.
                if (bool.booleanValue() && this.activity.photoUri != null) {
                    ActivityResultLauncher activityResultLauncher = this.activity.editImageLauncher;
                    Uri uri = this.activity.photoUri;
                    activityResultLauncher.launch(new EditImageInput(uri, ProfileType.WORKOUT_PANORAMIC_SHAPE));
                    return;
                }
                return;
            case 2:
                Uri uri2 = (Uri) t;
                int requestId3 = SaveWorkoutSessionActivity.NO_ID;
                KotlinHelpers.checkNotNullParameter(this.activity, "this$0");
                SaveWorkoutSessionActivity saveWorkoutSessionActivity3 = this.activity;
                // The picked URI is stored even when null, replacing any earlier photo; null means
                // the picker closed without a choice.
                saveWorkoutSessionActivity3.photoUri = uri2;
                if (uri2 != null) {
                    ActivityResultLauncher activityResultLauncher2 = this.activity.editImageLauncher;
                    Uri uri3 = this.activity.photoUri;
                    activityResultLauncher2.launch(new EditImageInput(uri3, ProfileType.WORKOUT_PANORAMIC_SHAPE));
                    return;
                }
                return;
            default:
                Uri uri4 = (Uri) t;
                int requestId4 = SaveWorkoutSessionActivity.NO_ID;
                KotlinHelpers.checkNotNullParameter(this.activity, "this$0");
                if (uri4 != null) {
                    // "CLOSE_VIEW" marks an editor closed without an image: no import and no error
                    // toast. A null URI instead shows the toast below.
                    if (!KotlinHelpers.areEqual(uri4.toString(), "CLOSE_VIEW")) {
                        WorkoutTemplateViewModel viewModel = (WorkoutTemplateViewModel) this.activity.getViewModel().getValue();
                        GalleryAction photoAction = this.activity.photoActions;
                        if (photoAction == null) {
                            KotlinHelpers.throwUninitializedPropertyAccessException("photoActions");
                            throw null;
                        }
                        // The import runs in the view model's scope with the current photoActions,
                        // so the camera or gallery origin travels with the image.
                        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new ImageImporter(viewModel, photoAction, uri4).importImage(continuation), 3);
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // 0 is Toast.LENGTH_SHORT; this is reached only when the editor returned no
                    // URI.
                    Toast.makeText(this.activity, 2131952878, 0).show();
                }
                return;
        }
    }

    public SaveWorkoutSessionResultHandler(SaveWorkoutSessionActivity saveWorkoutSessionActivity, int index) {
        this.switching_field = index;
        this.activity = saveWorkoutSessionActivity;
    }
}
