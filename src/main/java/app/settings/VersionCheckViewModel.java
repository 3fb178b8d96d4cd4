/*
 * Holds what a version check needs: the version preferences, the scale-configuration builder, the
 * logout and settings repositories, and a single-shot resultEvent. Only construction is defined.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.settings2.BasculeConfigBuilder;
import app.common.SingleLiveEvent;
import app.coroutine.FaceRecognitionRepository;
import app.preferences.VersionPreferences;
import app.session2.LogoutRepository;
import app.session2.SettingsRepository;
import app.runtime.KotlinHelpers;

public final class VersionCheckViewModel extends ViewModel {
    public final VersionPreferences versionPreferences;
    public final BasculeConfigBuilder basculeConfigRepository;
    public final LogoutRepository logoutRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultEvent;

    static {
        // reads a static field of SingleLiveEvent; the value is unused
        int stable = SingleLiveEvent.COMPANION;
    }

    /**
     * All five parameters are null-checked before any field is assigned, so any null one fails
     * construction naming that parameter.
     */
    public VersionCheckViewModel(VersionPreferences versionPreferences, BasculeConfigBuilder basculeConfigBuilder, LogoutRepository logoutRepository, FaceRecognitionRepository faceRecognitionRepository, SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(versionPreferences, "versionPreferences");
        KotlinHelpers.checkNotNullParameter(basculeConfigBuilder, "basculeConfigRepository");
        KotlinHelpers.checkNotNullParameter(logoutRepository, "logoutRepository");
        KotlinHelpers.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.versionPreferences = versionPreferences;
        this.basculeConfigRepository = basculeConfigBuilder;
        this.logoutRepository = logoutRepository;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
    }
}
