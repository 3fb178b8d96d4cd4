/*
 * Gathers eleven preference stores in one object and gives one clear method per store. Each method
 * empties its whole store with an edit, clear, apply chain. The methods are independent and none
 * clears every store at once, so a caller that wants a full wipe must call each one it needs. The
 * stores are passed in ready-made, and this class only reads their underlying preference objects.
 */
package app.preferences;

import app.prefs.AdsPreferences;
import preferences.ExerciseIntegrationPreferences;
import preferences.FaceRecognitionPreferences;
import preferences.InductionAssistantPreferences;
import preferences.NotificationStore;
import preferences.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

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
        // All eleven stores are required, and a null one fails here, before any field is set.
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(selectedCenterPreferences, "selectedCenterPreferences");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(infoMessagePreferences, "infoMessagePreferences");
        Intrinsics.checkNotNullParameter(adsPreferences, "adsPreferences");
        Intrinsics.checkNotNullParameter(deviceTokenPreference, "deviceTokenPreference");
        Intrinsics.checkNotNullParameter(basculeConfigPreferences, "basculeConfigPreferences");
        Intrinsics.checkNotNullParameter(tokenListPreferences, "tokenListPreferences");
        Intrinsics.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(faceRecognitionPreferences, "faceRecognitionPreferences");
        Intrinsics.checkNotNullParameter(workoutPreferences, "workoutPreferences");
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

    // What a logout wipes: each store's preferences as a whole.
    public final void clearLoginPreferences() {
        // clear drops every key in the store, not just login keys. apply returns at once without
        // reporting whether the write succeeded.
        loginPreferences.preferences.edit().clear().apply();
    }

    public final void clearCenterPreferences() {
        selectedCenterPreferences.preferences.edit().clear().apply();
    }

    public final void clearSettingsPreferences() {
        // settingsPreferences, inductionAssistantPreferences and faceRecognitionPreferences expose
        // their data as sharedPreferences, while the others use preferences.
        settingsPreferences.sharedPreferences.edit().clear().apply();
    }

    public final void clearInfoMessagePreferences() {
        infoMessagePreferences.preferences.edit().clear().apply();
    }

    public final void clearAdsPreferences() {
        adsPreferences.preferences.edit().clear().apply();
    }

    public final void clearDeviceTokenPreferences() {
        // Clears the device token store in full, so any token kept there is gone after this call.
        deviceTokenPreference.preferences.edit().clear().apply();
    }

    public final void clearBascule() {
        // Empties the store held by basculeConfigPreferences.
        basculeConfigPreferences.preferences.edit().clear().apply();
    }

    public final void clearInductionAssistantPreferences() {
        inductionAssistantPreferences.sharedPreferences.edit().clear().apply();
    }

    public final void clearMultipleTokenPreferences() {
        // Empties the store held by tokenListPreferences, the NotificationStore field.
        tokenListPreferences.preferences.edit().clear().apply();
    }

    public final void clearFaceRecognition() {
        // Empties the store held by faceRecognitionPreferences through its sharedPreferences
        // field.
        faceRecognitionPreferences.sharedPreferences.edit().clear().apply();
    }

    public final void clearWorkoutPreferences() {
        // Empties the store held by workoutPreferences, an ExerciseIntegrationPreferences.
        workoutPreferences.preferences.edit().clear().apply();
    }
}
