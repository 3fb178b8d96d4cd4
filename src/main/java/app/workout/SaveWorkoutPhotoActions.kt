/*
 * Runs the photo permission flow of the save session screen. Choosing a photo action stores it on
 * the activity and requests the activity's permissions. The permission callback then either opens
 * this app's system settings page or requests the permissions again.
 */
package app.workout

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.common.Permissions as PermissionResult
import app.ui.compose.GalleryAction as PhotoActions
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity

/**
 * Photo callbacks of the save session screen; [kind] 0 stores the chosen photo
 * action, any other value handles the permission result.
 */
class SaveWorkoutPhotoActions(
    val activity: SaveWorkoutSessionActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                activity.photoActions = p1 as PhotoActions
                activity.permissionLauncher.launch(activity.permissions)
            }

            else -> {
                if (p1 as PermissionResult == PermissionResult.SOME_OR_ALL_PERMISSIONS_REVOCATED_PERMANENT) {
                    // A permanently revoked permission can no longer be requested through a
                    // dialog. The user is therefore sent to this app's details page, which the
                    // package scheme and packageName select.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                } else {
                    // Every other result, including a full grant, launches the same permission
                    // request again.
                    activity.permissionLauncher.launch(activity.permissions)
                }
            }
        }
    }
}
