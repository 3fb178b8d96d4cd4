/*
 * Decides which prompt or poll the start screen shows and publishes the choice through
 * mutableUiState, which is exposed read-only as uiState. The first startPrompts call launches
 * WorkoutListItem; later calls run a chain: checkFacialRecognitionPrompt, then
 * checkPendingPrompts, which tries the reward prompt, then the public-profile prompt, then either
 * launches ExerciseBankState or emits a closing state carrying the home tab customization. Polls
 * in pollList are shown from index 0; removePoll and onPollsResult re-emit from that list, and
 * when it is empty onPollsResult calls loadPolls, which launches LoadPollsContinuation.
 */
package poll.ui;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.HomeCustomization;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

import app.session2.AdsRepository;
import app.session2.CentersRepository;
import app.session2.DietRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;
import continuation.ResumeDataSource;
import app.coroutine.FaceRecognitionRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import polls.PollsRepository;
import app.runtime.KotlinHelpers;
import androidx.lifecycle.ViewModelKt;
import app.common.AppHelpersKt;
import helpers.FaceRecognitionStatus;
import preferences.FaceRecognitionPreferences;
import preferences.InductionAssistantPreferences;
import preferences.PreferenceStorage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PollExperienceViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CentersRepository centersRepository;
    public final AdsRepository adsRepository;
    public final PollsRepository pollsRepository;
    public final LoginRepository loginRepository;
    public final DietRepository dietRepository;
    public final ResumeDataSource workoutResumeRepository;
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final MutableStateFlow<PollExperienceUiState> mutableUiState;
    public final StateFlow<PollExperienceUiState> uiState;
    /**
     * These three flags start true; the method that emits each prompt checks its flag and clears
     * it, so once a flag is cleared the chain skips that prompt.
     */
    public final AtomicBoolean rewardPromptShown;
    /**
     * Stays false until the first startPrompts call, which separates the initial launch from later
     * passes through the prompt chain.
     */
    public final AtomicBoolean startLoaded;
    public final AtomicBoolean facialPromptShown;
    public final AtomicBoolean profilePromptShown;
    /**
     * Raw list whose elements are cast to PollDataItem; index 0 is the poll shown.
     */
    public final ArrayList pollList;

    /**
     * Each repository is checked for null before any is stored; pollsRepository comes before
     * adsRepository in the argument list.
     */
    public PollExperienceViewModel(SettingsRepository settingsRepository, CentersRepository centersRepository,
            PollsRepository pollsRepository, AdsRepository adsRepository,
            LoginRepository loginRepository, DietRepository dietRepository, ResumeDataSource workoutResumeRepository,
            FaceRecognitionRepository faceRecognitionRepository) {
        super();

        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(centersRepository, "centersRepository");
        KotlinHelpers.checkNotNullParameter(pollsRepository, "pollsRepository");
        KotlinHelpers.checkNotNullParameter(adsRepository, "adsRepository");
        KotlinHelpers.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinHelpers.checkNotNullParameter(dietRepository, "dietRepository");
        KotlinHelpers.checkNotNullParameter(workoutResumeRepository, "workoutResumeRepository");
        KotlinHelpers.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.pollsRepository = pollsRepository;
        this.adsRepository = adsRepository;
        this.loginRepository = loginRepository;
        this.dietRepository = dietRepository;
        this.workoutResumeRepository = workoutResumeRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new PollExperienceUiState(false, null, false, false, false, null, null, 1022));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.rewardPromptShown = new AtomicBoolean(true);
        this.startLoaded = new AtomicBoolean(false);
        this.facialPromptShown = new AtomicBoolean(true);
        this.profilePromptShown = new AtomicBoolean(true);
        this.pollList = new ArrayList();
    }

    /**
     * Emits the facial recognition prompt only when the center enables it, the user has no facial
     * recognition URL, the stored status is not 2, and the flag is still set; in every other case
     * it hands over to checkPendingPrompts.
     */
    public final void checkFacialRecognitionPrompt() {
        SettingsRepository settings = this.settingsRepository;
        if (settings.getCenter().getCenterPermission().isActiveFacialRecognition()
                && settings.getUser().getUrlFacialRecognition() == null) {
            FaceRecognitionPreferences preferences = this.faceRecognitionRepository.preferences;
            String key = preferences.key;
            // A missing key reads as -1, which is not 2 and so allows the prompt.
            int status = preferences.sharedPreferences.getInt(key, -1);
            FaceRecognitionStatus configNow = FaceRecognitionStatus.CONFIG_NOW;
            if (status != 2) {
                if (this.facialPromptShown.get()) {
                    this.facialPromptShown.set(false);
                    this.mutableUiState.setValue(new PollExperienceUiState(true,
                            null,
                            false,
                            true,
                            false,
                            null,
                            null,
                            1014));
                    // Returning here ends this pass, so checkPendingPrompts is not reached on this
                    // call.
                    return;
                }
            }
        }
        this.checkPendingPrompts();
    }

    /**
     * Removes the first poll whose id equals idPoll, then shows the new head of the list; with no
     * match the list is unchanged, but the state is still re-emitted.
     */
    public final void removePoll(String idPoll) {
        KotlinHelpers.checkNotNullParameter(idPoll, "idPoll");

        try {
            ArrayList list = this.pollList;
            for (PollDataItem item : (ArrayList<PollDataItem>) list) {
                if (KotlinHelpers.areEqual(item.getIdPoll(), idPoll)) {
                    list.remove(item);
                    // Breaking right after remove is needed: continuing the for-each over a list
                    // that was just modified would throw ConcurrentModificationException. With
                    // duplicate ids, only the first match is removed.
                    break;
                }
            }

            this.emitPollState();
        } catch (Exception e) {
            this.mutableUiState.setValue(new PollExperienceUiState(false,
                    null,
                    false,
                    false,
                    false,
                    null,
                    this.getHomeTabCustomization(),
                    511));
        }

    }

    /**
     * Takes the first step that applies, in this order: reward prompt, public-profile prompt, then
     * the settings-update check.
     */
    public final void checkPendingPrompts() {
        SettingsRepository settings = this.settingsRepository;
        boolean isActive = settings.getCenter().getCenterPermission().isActiveRewardForMembers();
        // The reward prompt needs rewards for members to be active, a tutorial that is active and
        // not done, and its flag still set.
        if (isActive && !this.isTutorialDoneOrInactive() && this.rewardPromptShown.get()) {
            this.rewardPromptShown.set(false);
            this.mutableUiState.setValue(new PollExperienceUiState(true, null, true, false, false, null, null, 1018));
        } else if (settings.getCenter().getCenterPermission().isVisiblePublicProfile()
                && !settings.getPublicProfile().isSetupPublicProfile()
                && AppHelpersKt.getAgeInYears(settings.getUser().getBirthdate(), "yyyy-MM-dd") >= 16
                && this.profilePromptShown.get()) {
            // Reached when the public profile is visible but not set up, the birthdate parsed as
            // yyyy-MM-dd gives an age of 16 or more, and the flag is set; a user aged 15 falls
            // through to the settings-update step.
            this.profilePromptShown.set(false);
            this.mutableUiState.setValue(new PollExperienceUiState(true,
                    null,
                    false,
                    false,
                    true,
                    null,
                    null,
                    1006));
        } else {
            // If the stored settings-update flag is true, ExerciseBankState is launched and no
            // state is emitted here; a missing flag reads as false and leads to the closing state.
            PreferenceStorage storage = settings.settingsUpdateStorage;
            String key = storage.flagKey;
            if (storage.sharedPreferences.getBoolean(key, false)) {
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ExerciseBankState(this, null), 3);
            } else {
                this.mutableUiState.setValue(new PollExperienceUiState(false,
                        null,
                        false,
                        false,
                        false,
                        null,
                        this.getHomeTabCustomization(),
                        511));
            }
        }

    }

    /**
     * Returns true when the tutorial is finished or inactive. In that case the rewards open
     * directly; otherwise the reward prompt may be shown.
     */
    public final boolean isTutorialDoneOrInactive() {
        return this.settingsRepository.getTutorial().isTutorialDone() || !this.settingsRepository.getTutorial().isActiveTutorial();
    }

    /**
     * True only when onboarding is active and already answered, and the induction assistant flag
     * is false or missing.
     */
    public final boolean shouldShowOnBoarding() {
        SettingsRepository settings = this.settingsRepository;
        boolean isEnabled = settings.getOnBoarding().isActiveOnBoarding();
        boolean result = false;
        if (isEnabled && settings.getOnBoarding().isAnsweredOnBoarding()) {
            InductionAssistantPreferences preferences = settings.inductionAssistantPreferences;
            String key = preferences.key;
            if (!preferences.sharedPreferences.getBoolean(key, false)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Never returns null: a missing custom app, a missing start section or a null conversion all
     * give a default HomeTabCustomization.
     */
    public final HomeTabCustomization getHomeTabCustomization() {
        CustomAppDto customAppDto = this.settingsRepository.customAppRepository.customApp;
        HomeCustomization start;
        HomeTabCustomization customization;
        if (customAppDto != null && (start = customAppDto.getStart()) != null) {
            customization = HomeCustomWrapperKt.toHomeTabCustomization(start);
        } else {
            customization = null;
        }

        return customization == null ? new HomeTabCustomization() : customization;
    }

    /**
     * The first call launches WorkoutListItem in viewModelScope and returns; each later call runs
     * the prompt chain from checkFacialRecognitionPrompt.
     */
    public final void startPrompts() {
        if (!this.startLoaded.get()) {
            this.startLoaded.set(true);
            KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new WorkoutListItem(this, null), 3);
        } else {
            this.checkFacialRecognitionPrompt();
        }

    }

    /**
     * Emits a state built like the constructor's but with its first argument true, then at once
     * either the first poll in pollList or, when the list is empty, the closing state with the
     * home customization.
     */
    public final void emitPollState() {
        this.mutableUiState.setValue(new PollExperienceUiState(true, null, false, false, false, null, null, 1022));
        this.mutableUiState.setValue(this.pollList.size() > 0 ? new PollExperienceUiState(true,
                null,
                false,
                false,
                false,
                (PollDataItem) this.pollList.get(0),
                null,
                990) : new PollExperienceUiState(false,
                null,
                false,
                false,
                false,
                null,
                this.getHomeTabCustomization(),
                511));
    }

    /**
     * With no polls held, it calls loadPolls instead of emitting; otherwise the first held poll is
     * shown.
     */
    public final void onPollsResult() {
        try {
            if (this.pollList.size() <= 0) {
                this.loadPolls();
                return;
            }

            this.emitPollState();
        } catch (Exception e) {
            this.mutableUiState.setValue(new PollExperienceUiState(false,
                    null,
                    false,
                    false,
                    false,
                    null,
                    this.getHomeTabCustomization(),
                    511));
        }

    }

    /**
     * The state is set before the launch; the coroutine runs in viewModelScope, so it is cancelled
     * when the ViewModel is cleared.
     */
    public final void loadPolls() {
        this.mutableUiState.setValue(new PollExperienceUiState(true, null, false, false, false, null, null, 1022));
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPollsContinuation(this, null), 3);
    }
}
