/*
 * Shared base for the icebreaker profile screens. It keeps the profile as an
 * IcebreakerProfileState flow and the save and loading status as an IcebreakerProfileEvents flow.
 * Subclasses supply the stored IcebreakerDto, its loading and how events are built. updateState
 * merges edits over the current state, then recomputes events through emitEventWithDefaults, which
 * calls the subclass emitEvent. Photo picking works in two steps: onPhotoClick raises
 * photoRequested, and onPhotoPicked lowers it and rebuilds the state for a chosen Uri.
 */
package app.icebreaker;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import customapp.CustomAppRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import icebreaker.IcebreakerRepository;

import kotlin.Pair;

import app.session2.SettingsRepository;

import app.runtime.KotlinHelpers;

import app.activity.SyncManager;

public abstract class BaseIcebreakerViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public final MutableStateFlow events;

    public final IcebreakerRepository icebreakerRepository;

    /**
     * Once set by onPhotoPicked, this Uri takes the place of the state's photo on each later
     * updateState.
     */
    public Uri photoUri;

    public final SyncManager saveBase64Repository;

    public final SettingsRepository settingsRepository;

    public final MutableStateFlow state;

    public BaseIcebreakerViewModel(IcebreakerRepository icebreakerRepository, SyncManager saveBase64Repository, SettingsRepository settingsRepository) {
        super();
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        KotlinHelpers.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        KotlinHelpers.checkNotNullParameter(saveBase64Repository, "saveBase64Repository");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.icebreakerRepository = icebreakerRepository;
        this.saveBase64Repository = saveBase64Repository;
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
        // Mask 63 gives an empty starting state: null photo, empty nickname, handles and
        // initPublicName, and a hidden public profile. The null nickname argument is replaced
        // before the not-null check.
        this.state = StateFlowKt.MutableStateFlow(new IcebreakerProfileState(null, null, false, (String) null, 63));
        this.events = StateFlowKt.MutableStateFlow(new IcebreakerProfileEvents(false, 15));
    }

    // Null arguments keep the values currently held in the state.
    public final void updateState(String newName, String instagram, String tiktok, Boolean visibleProfile) {
        // Each value falls back to the current state when its argument is null, so a call with all
        // nulls rebuilds the state from itself plus photoUri.
        Object photo = this.photoUri;
        if (photo == null) {
            photo = ((IcebreakerProfileState) this.state.getValue()).urlPhoto;
        }

        String nickname = newName;
        if (newName == null) {
            nickname = ((IcebreakerProfileState) this.state.getValue()).nickname;
        }

        // The parameter variables are reused: from here newName holds the instagram value,
        // instagram holds tiktok, and tiktok later holds the public name.
        newName = instagram;
        if (instagram == null) {
            newName = ((IcebreakerProfileState) this.state.getValue()).instagram;
        }

        instagram = tiktok;
        if (tiktok == null) {
            instagram = ((IcebreakerProfileState) this.state.getValue()).tiktok;
        }

        boolean showProfile;
        if (visibleProfile != null) {
            showProfile = visibleProfile.booleanValue();
        } else {
            showProfile = ((IcebreakerProfileState) this.state.getValue()).showMyPublicProfile;
        }

        // initPublicName is refreshed from the stored profile on every call, and a null public
        // name becomes an empty string. This call throws if the subclass has not set its config
        // yet.
        String publicName = this.getIcebreaker().getPublicName();
        tiktok = publicName;
        if (publicName == null) {
            tiktok = "";
        }

        this.state.setValue(new IcebreakerProfileState(photo, nickname, newName, instagram, showProfile, tiktok));
        // Mask 7 emits an idle event with no success and the default error, and the subclass
        // recomputes from the new state whether saving is offered.
        emitEventWithDefaults(this, false, false, null, 7);
    }

    // Each set bit of defaultsMask replaces the matching argument with null.
    public static void updateStateWithDefaults(BaseIcebreakerViewModel viewModel, String newName, String instagram, String tiktok, Boolean visibleProfile, int defaultsMask) {
        // Example: mask 14 keeps newName and nulls the other three, so only the nickname changes
        // and the rest is copied from the current state.
        if ((defaultsMask & 1) != 0) {
            newName = null;
        }

        if ((defaultsMask & 2) != 0) {
            instagram = null;
        }

        if ((defaultsMask & 4) != 0) {
            tiktok = null;
        }

        if ((defaultsMask & 8) != 0) {
            visibleProfile = null;
        }

        viewModel.updateState(newName, instagram, tiktok, visibleProfile);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static void emitEventWithDefaults(BaseIcebreakerViewModel viewModel, boolean loading, boolean success, Pair error, int defaultsMask) {
        loading = (defaultsMask & 1) != 0 ? false : loading;
        boolean successValue = success;
        if ((defaultsMask & 2) != 0) {
            successValue = false;
        }

        Pair errorValue = error;
        if ((defaultsMask & 4) != 0) {
            // The default error is a Pair of FALSE and null rather than null, because the
            // subclasses' emitEvent rejects a null error.
            errorValue = new Pair(Boolean.FALSE, null);
        }

        viewModel.emitEvent(loading, successValue, errorValue);
    }

    /** Set while the member is choosing another photo: the screen opens the picker. */
    public final MutableStateFlow photoRequested = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final void onPhotoClick() {
        photoRequested.setValue(Boolean.TRUE);
    }

    /** The photo the member picked, or null when the picker was left. */
    public final void onPhotoPicked(Uri uri) {
        photoRequested.setValue(Boolean.FALSE);
        // A null Uri only closes the picker request; the photo and the state stay as they were.
        if (uri != null) {
            photoUri = uri;
            updateState(null, null, null, null);
        }
    }

    public abstract IcebreakerDto getIcebreaker();


    public abstract void load();

    public abstract void emitEvent(boolean loading, boolean success, Pair error);
}
