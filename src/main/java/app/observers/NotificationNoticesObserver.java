/*
 * Reacts to String values posted to an observer of the notification-notices settings screen, with
 * actionId picking the reaction. Both actions hide the binding's container. Action 0 stops there,
 * while every other value also shows the string in a short Toast over the fragment's activity.
 */
package app.observers;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment;

import app.ui.binding3.SwitchToolbarBinding;

public final class NotificationNoticesObserver implements Observer{
    /**
     * Set once per instance. 0 only hides the container, and every other value also shows a
     * message.
     */
    public final int actionId;
    public final NotificationNoticesSettingsFragment fragment;

    public NotificationNoticesObserver(NotificationNoticesSettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Reading the static field only triggers the class initialization
        int classInit;
        int action = actionId;
        NotificationNoticesSettingsFragment notificationNoticesSettingsFragment = fragment;
        // The cast runs before the switch, so a non-String value fails with ClassCastException for
        // both actions. A null passes the cast but is rejected by the parameter check in each
        // branch.
        String message = (String)value;
        switch(action) {
            case 0:
                classInit = NotificationNoticesSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notificationNoticesSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                SwitchToolbarBinding switchToolbarBinding = notificationNoticesSettingsFragment.binding;
                if (switchToolbarBinding != null) {
                    // 8 is View.GONE, so the container is hidden and also stops taking layout
                    // space.
                    switchToolbarBinding.container.setVisibility(8);
                    return;
                }
                // Reached only when binding was never set. The observer then throws instead of
                // hiding anything.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                classInit = NotificationNoticesSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notificationNoticesSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                SwitchToolbarBinding switchToolbarBinding2 = notificationNoticesSettingsFragment.binding;
                if (switchToolbarBinding2 != null) {
                    switchToolbarBinding2.container.setVisibility(8);
                    // 0 is Toast.LENGTH_SHORT. The container is hidden first, so it is gone before
                    // the message appears.
                    Toast.makeText(notificationNoticesSettingsFragment.getActivity(), message, 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
