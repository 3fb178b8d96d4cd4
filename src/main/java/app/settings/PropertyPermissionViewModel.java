/*
 * Holds the settings and property-permission repositories and a single-shot resultEvent. Changing
 * the assistant permission runs as a coroutine started in the view model's scope.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CheckPropertyPermissionRepository;
import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

public final class PropertyPermissionViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CheckPropertyPermissionRepository checkPropertyPermissionRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // reads a static field of SingleLiveEvent; the value is unused
        int stable = SingleLiveEvent.COMPANION;
    }

    public PropertyPermissionViewModel(SettingsRepository settingsRepository, CheckPropertyPermissionRepository checkPropertyPermissionRepository) {
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.resultEvent = new SingleLiveEvent();
    }

    /** Turns the member's assistant on or off; the screen hears when the settings have it. */
    public final void updateAssistantPermission(boolean isActive) {
        // Returns at once. The AssistantPermissionAction, built from this view model and the flag,
        // runs as the coroutine body and is cancelled when the scope is cleared. Calls made in
        // quick succession start separate coroutines, and nothing here orders them.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new AssistantPermissionAction(this, isActive), 3);
    }
}
