package app.preferences;

import storage.AdsPreferences;
import storage.BasculeConfigPreferences;
import storage.ConfigStore;
import storage.DeviceTokenPreference;
import storage.ExerciseIntegrationPreferences;
import storage.FaceRecognitionPreferences;
import storage.InductionAssistantPreferences;
import storage.NotificationStore;
import storage.PreferenceStorage;
import storage.PreferenceStore;
import storage.SelectedCenterPreferences;

import zf.e_2;

/**
 * Groups the eleven preference stores so they can be passed around as one value. Every field is
 * final and is set once, in the constructor.
 */
public final class PreferencesHolder {
    public final ConfigStore loginPreferences;
    public final SelectedCenterPreferences selectedCenterPreferences;
    public final PreferenceStorage settingsPreferences;
    public final PreferenceStore infoMessagePreferences;
    public final AdsPreferences adsPreferences;
    public final DeviceTokenPreference deviceTokenPreference;
    public final BasculeConfigPreferences basculeConfigPreferences;
    public final NotificationStore tokenListPreferences;
    public final InductionAssistantPreferences inductionAssistantPreferences;
    public final FaceRecognitionPreferences faceRecognitionPreferences;
    public final ExerciseIntegrationPreferences workoutPreferences;

    public PreferencesHolder(ConfigStore loginPreferences, SelectedCenterPreferences selectedCenterPreferences,
            PreferenceStorage settingsPreferences, PreferenceStore infoMessagePreferences,
            AdsPreferences adsPreferences, DeviceTokenPreference deviceTokenPreference,
            BasculeConfigPreferences basculeConfigPreferences, NotificationStore tokenListPreferences,
            InductionAssistantPreferences inductionAssistantPreferences,
            FaceRecognitionPreferences faceRecognitionPreferences, ExerciseIntegrationPreferences workoutPreferences) {
        // Each argument goes through the same e_2.X check, with its parameter name, before any
        // field is assigned. So a rejected argument leaves no partly built holder behind.
        e_2.X(loginPreferences, "loginPreferences");
        e_2.X(selectedCenterPreferences, "selectedCenterPreferences");
        e_2.X(settingsPreferences, "settingsPreferences");
        e_2.X(infoMessagePreferences, "infoMessagePreferences");
        e_2.X(adsPreferences, "adsPreferences");
        e_2.X(deviceTokenPreference, "deviceTokenPreference");
        e_2.X(basculeConfigPreferences, "basculeConfigPreferences");
        e_2.X(tokenListPreferences, "tokenListPreferences");
        e_2.X(inductionAssistantPreferences, "inductionAssistantPreferences");
        e_2.X(faceRecognitionPreferences, "faceRecognitionPreferences");
        e_2.X(workoutPreferences, "workoutPreferences");
        // The fields are assigned in declaration order. Each one is exactly the store passed in,
        // with no wrapping or selection.
        this.loginPreferences = loginPreferences;
        this.selectedCenterPreferences = selectedCenterPreferences;
        this.settingsPreferences = settingsPreferences;
        this.infoMessagePreferences = infoMessagePreferences;
        this.adsPreferences = adsPreferences;
        this.deviceTokenPreference = deviceTokenPreference;
        this.basculeConfigPreferences = basculeConfigPreferences;
        this.tokenListPreferences = tokenListPreferences;
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.faceRecognitionPreferences = faceRecognitionPreferences;
        this.workoutPreferences = workoutPreferences;
    }
}
