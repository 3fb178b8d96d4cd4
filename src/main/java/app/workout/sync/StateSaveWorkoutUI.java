/*
 * Immutable UI state for the create and edit workout screens, with value equality over all six
 * fields. The last constructor argument is a bit mask: each set bit replaces one argument with its
 * default, so callers can give only some of the values. A StateFlow skips a value equal to its
 * current one, so equals decides whether a new state counts as a change.
 */
package app.workout.sync;

import app.common.Permissions;

import android.net.Uri;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import app.nav.args.NavArgsHelpers;

public final class StateSaveWorkoutUI {
    public final boolean loading;
    public final boolean saveError;
    public final Permissions permissions;
    public final Uri imageUri;
    public final MyWorkoutTemplate myWorkoutData;
    public final boolean onSavedWorkoutConfirm;

    /**
     * The bits are 1 loading, 2 saveError, 4 permissions, 8 imageUri, 16 myWorkoutData and 32
     * onSavedWorkoutConfirm. For example, mask 32 keeps the first five arguments and sets the
     * confirm flag to false, while mask 63 defaults all six.
     */
    public StateSaveWorkoutUI(boolean loading, boolean saveError, Permissions permissions, Uri imageUri, MyWorkoutTemplate myWorkoutData, boolean onSavedWorktoutConfirm, int mask) {
             super();

        if ((mask & 1) != 0) {
            loading = false;
        }

        if ((mask & 2) != 0) {
            saveError = false;
        }

        if ((mask & 4) != 0) {
            permissions = null;
        }

        if ((mask & 8) != 0) {
            imageUri = null;
        }

        if ((mask & 16) != 0) {
            myWorkoutData = new MyWorkoutTemplate();
        }

        // The null check runs after the default is applied, so a null template throws only when
        // bit 16 is clear.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myWorkoutData, "myWorkoutData");
        if ((mask & 32) != 0) {
            onSavedWorktoutConfirm = false;
        }
        this.loading = loading;
        this.saveError = saveError;
        this.permissions = permissions;
        this.imageUri = imageUri;
        this.myWorkoutData = myWorkoutData;
        this.onSavedWorkoutConfirm = onSavedWorktoutConfirm;
    }

    @Override
    public String toString() {
        return new StringBuilder("StateSaveWorkoutUI(loading=").append(this.loading).append(", saveError=").append(this.saveError)
                .append(", permissions=").append(this.permissions).append(", imageUri=").append(this.imageUri).append(", myWorkoutData=").append(this.myWorkoutData)
                .append(", onSavedWorktoutConfirm=").append(this.onSavedWorkoutConfirm).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, in declaration order; a null
        // permissions value or Uri adds 0.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        int hashCode2 = NavArgsHelpers.hashBoolean(this.saveError, hashCode, 31);
        Permissions permissions = this.permissions;
        int hashCode3 = (hashCode2 + (permissions == null ? 0 : permissions.hashCode())) * 31;
        Uri uri = this.imageUri;
        return Boolean.hashCode(this.onSavedWorkoutConfirm) + ((this.myWorkoutData.hashCode() + ((hashCode3 + (uri != null ? uri.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal without comparing any fields.
        if (this == obj) {
            return true;
        }

        if (obj instanceof StateSaveWorkoutUI) {
            StateSaveWorkoutUI stateSaveWorkoutUI = (StateSaveWorkoutUI) obj;
            boolean loadingThis = this.loading;
            boolean  loadingThat = stateSaveWorkoutUI.loading;
            if (loadingThis != loadingThat) {
                return false;
            }


            boolean saveErrorThis = this.saveError;
            boolean saveErrorThat = stateSaveWorkoutUI.saveError;
            if (saveErrorThis != saveErrorThat) {
                return false;
            }

            Permissions permissionsThis = this.permissions;
            Permissions permissionsThat = stateSaveWorkoutUI.permissions;
            // Permissions are compared by reference, unlike the Uri and the template below, which
            // use equals.
            if (permissionsThis != permissionsThat) {
                return false;
            }

            Uri uriThis = this.imageUri;
            Uri uriThat = stateSaveWorkoutUI.imageUri;

            // areEqual is null-safe: two null Uris are equal, but a null Uri and a non-null one
            // are not.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(uriThis, uriThat)) {
                return false;
            }

            MyWorkoutTemplate myWorkoutDataThis = this.myWorkoutData;
            MyWorkoutTemplate myWorkoutDataThat = stateSaveWorkoutUI.myWorkoutData;

            // Template equality goes through MyWorkoutTemplate.equals via the same null-safe
            // check.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(myWorkoutDataThis, myWorkoutDataThat)) {
                return false;
            }

            boolean onSavedWorkoutConfirmThis =  this.onSavedWorkoutConfirm;
            boolean onSavedWorkoutConfirmThat =  stateSaveWorkoutUI.onSavedWorkoutConfirm;
            if (onSavedWorkoutConfirmThis != onSavedWorkoutConfirmThat) {
                return false;
            }
        } else {
            // An object of any other type, null included, is unequal.
            return false;
        }


        return true;
    }
}
