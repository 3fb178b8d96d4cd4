package app.settings;

import androidx.lifecycle.ViewModel;

import app.settings2.BasculeConfigBuilder;
import app.common.SingleLiveEvent;
import app.coroutine.FaceRecognitionRepository;
import preferences.VersionPreferences;
import app.session2.LogoutRepository;
import app.session2.SettingsRepository;
import runtime.KotlinSupport;

/**
 * Holds repositories for the version check; the face recognition repository is only null-checked
 * and never stored.
 */
public final class VersionCheckViewModel extends ViewModel {
    public final VersionPreferences versionPreferences;
    public final BasculeConfigBuilder basculeConfigRepository;
    public final LogoutRepository logoutRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // reads a static field of SingleLiveEvent; the value is unused
        int stable = SingleLiveEvent.stable;
    }

    public VersionCheckViewModel(VersionPreferences versionPreferences, BasculeConfigBuilder basculeConfigBuilder, LogoutRepository logoutRepository, FaceRecognitionRepository faceRecognitionRepository, SettingsRepository settingsRepository) {
        KotlinSupport.checkNotNullParameter(versionPreferences, "versionPreferences");
        KotlinSupport.checkNotNullParameter(basculeConfigBuilder, "basculeConfigRepository");
        KotlinSupport.checkNotNullParameter(logoutRepository, "logoutRepository");
        // Must still be non-null even though this class keeps no reference to it.
        KotlinSupport.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.versionPreferences = versionPreferences;
        this.basculeConfigRepository = basculeConfigBuilder;
        this.logoutRepository = logoutRepository;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
    }
}
