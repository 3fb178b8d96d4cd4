/*
 * Kinds of ResultCallbackDispatcher whose targets are screens and view models of parts not yet in the build,
 * or other forms of those in the build, moved here word for word from ResultCallbackDispatcher.kt (the
 * lifecycle, Boolean and Any? overloads, in that order); each goes back there when its classes compile.
 */

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.appfit.AppFitSyncListener
import app.assistant.AssistantStateViewModel
import app.booking.state2.UserInvitedCorporateViewModel
import app.dashboard.DashboardViewModel
import app.editimage.EditImageInput
import app.editimage.ProfileType
import app.login.actions.ActionNav
import app.privacy.PrivacyViewModel
import app.profile.ProfileViewModel
import app.scanner.ResultData2
import app.scenes.ResultListener
import app.settings.actions.SettingsResultAction
import app.shop.categories.TryAgainListener
import app.timetable.AssistantViewModel
import app.training.calendar.CalendarViewModel
import app.training.views.ResultDialogFragment
import app.ui.binding3.BindingScope
import app.web.buildUrl
import app.weight.CurrentWeightViewModel
import app.weight.LastWeightUiState
import app.weight.WeightDataProViewModel
import com.bumptech.glide.e_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
import com.zalnerix.login.fragment.AccountSelectorFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import com.zalnerix.profile.ui.fragments.AppFitFragment
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.AssistantConfigFragment
import com.zalnerix.settings.ui.DataAccessSettingsFragment
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.CloneSeriesActivity
import qr.viewmodel.QrAuthDynamicUiState
import qr.viewmodel.QrDynamicViewModel
import qr.viewmodel.QrReadUiState
import qr.viewmodel.QrReadViewModel
import qr.viewmodel.QrTimerViewModel
import kotlinx.coroutines.launch

            /**
             * Kind 1 reacts only to ON_RESUME, so every return to the screen reloads the account;
             * any other lifecycle event passes through without effect.
             */
            1 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The cast is not checked against the kind, so a target of any other class
                    // throws ClassCastException here rather than being skipped.
                    val viewModel = target as WeightDataProViewModel
                    // The load runs in the view model's viewModelScope, so it is cancelled if the
                    // view model is cleared before it finishes.
                    viewModel.viewModelScope.launch {
                        viewModel.loadAccount()
                    }
                }
            }
            /**
             * Kind 2 refreshes the dashboard on each ON_RESUME; repeated resumes each launch a new
             * refresh coroutine, because nothing here checks for one that is still running.
             */
            2 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as DashboardViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.refresh()
                    }
                }
            }
            /**
             * Kind 16 queries the chatbot services on ON_RESUME, in the view model's own scope.
             */
            16 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as AssistantViewModel
                    viewModel.viewModelScope.launch {
                        viewModel._queryChatbotServices()
                    }
                }
            }
            18 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as AssistantStateViewModel
                    // The UI state is set synchronously with true before the workout refresh is
                    // launched, so the new state is already in place when refreshWorkout begins.
                    viewModel._updateUiState(true)
                    viewModel.viewModelScope.launch {
                        viewModel.refreshWorkout()
                    }
                }
            }
            // The three loads run as separate coroutines, so one slow or failing load does not
            // hold back the others.
            21 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // with makes the calendar view model the receiver, so all three launches use
                    // its own viewModelScope and are cancelled together with it.
                    with(target as CalendarViewModel) {
                        viewModelScope.launch { loadMonth() }
                        viewModelScope.launch { loadBookings() }
                        viewModelScope.launch { loadActivities() }
                    }
                }
            }
            23 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as UserInvitedCorporateViewModel
                    // No coroutine is started here, unlike the other branches.
                    viewModel.invitations()
                }
            }
            /**
             * Kind 24 fetches the profile again on each ON_RESUME.
             */
            24 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as ProfileViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.fetchProfile()
                    }
                }
            }
            else -> {
                // Every kind not listed above falls through to here and is cast as
                // PrivacyViewModel, so the dispatcher in the Any? overload must route only
                // lifecycle kinds into this method.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as PrivacyViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.loadData()
                    }
                }
            }
            /**
             * Kind 5 calls showOnboarding() twice, once for each flag. For example,
             * isAnsweredOnBoarding false with isActiveOnBoarding true goes to INDUCTION, while
             * isAnsweredOnBoarding true goes to HOME whatever the other flag holds.
             */
            5 -> {
                val viewModel = (target as ConfigVerifyAccess2faFragment).mViewModel
                // Induction is shown only when onboarding is active and not yet answered; every
                // other combination goes home.
                if (!viewModel.settingsRepository.showOnboarding().isAnsweredOnBoarding &&
                    viewModel.settingsRepository.showOnboarding().isActiveOnBoarding
                ) {
                    viewModel.navigation.i(ActionNav.INDUCTION)
                } else {
                    viewModel.navigation.i(ActionNav.HOME)
                }
            }
            // The loading layer is shown before the update starts; kind 20 hides it once the
            // result arrives.
            19 -> {
                val fragment = target as AssistantConfigFragment
                fragment.binding.layoutLoading.visibility = View.VISIBLE
                val viewModel = fragment.viewModel
                // callbackParameter is the Boolean this overload receives, and it is handed on
                // unchanged to updateChatbotState inside the view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel.updateChatbotState(callbackParameter)
                }
            }
            else -> {
                // A kind not matched above lands here and is treated as the data-access settings
                // result. The loading layer is hidden first, and then a result dialog is built
                // whose content depends on callbackParameter.
                val fragment = target as DataAccessSettingsFragment
                fragment.binding.layoutLoading.visibility = View.GONE
                val dialog: ResultDialogFragment
                // true builds a success dialog with three texts and an action; false builds an
                // error dialog with a button text but no listener or close action.
                if (callbackParameter) {
                    val data = ResultData()
                    data.title = fragment.getString(2131953249)
                    data.subtitle = fragment.getString(2131953156)
                    data.text1 = fragment.getString(2131953157)
                    data.text2 = fragment.getString(2131953158)
                    data.type = TypeResultScreen.DOUBLE_TEXT
                    data.level = LevelResultScreen.SUCCESS
                    // One SettingsResultAction instance serves as both listener1 and closeAction,
                    // so pressing the button and closing the dialog run the same action.
                    val action = SettingsResultAction(6, fragment)
                    data.listener1 = action
                    data.closeAction = action
                    dialog = ResultDialogFragment()
                    dialog.resultData = data
                } else {
                    // The error dialog uses the same title, subtitle and button-text resources
                    // that kind 22 shows in its retry dialog.
                    val data = ResultData()
                    data.title = fragment.getString(2131953140)
                    data.subtitle = fragment.getString(2131953435)
                    data.text1 = fragment.getString(2131953154)
                    data.text2 = fragment.getString(2131952585)
                    data.textButton1 = fragment.getString(2131951776)
                    data.type = TypeResultScreen.DOUBLE_TEXT
                    data.level = LevelResultScreen.ERROR
                    dialog = ResultDialogFragment()
                    dialog.resultData = data
                }
                dialog.C0(fragment.I(), "RESULT_UPDATE_PASSWORD")
            }
            /**
             * Kind 3 casts callbackParameter to Boolean, so a null or non-Boolean value throws;
             * false does nothing.
             */
            3 -> {
                // The analytics event and exit dialog fire only when the callback reports true.
                if (callbackParameter as Boolean) {
                    // The target is cast only inside the true branch, so a false callback never
                    // checks the target's class.
                    val fragment = target as InductionAssistantListFragment
                    FirebaseAnalytics
                        .getInstance(fragment.s0())
                        .logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null)
                    fragment.confirmExitDialog()
                }
            }
            /**
             * Kind 4 requires a non-null Account; the non-nullable cast throws on null before the
             * view model is reached.
             */
            4 -> {
                val account = callbackParameter as Account
                (target as AccountSelectorFragment).viewModel.updateSelectedAccount(account)
            }
            /**
             * Kinds 5, 19 and 20 are forwarded to the Boolean overload with the parameter cast to
             * Boolean, and their branches run there.
             */
            5, 19, 20 -> invoke(callbackParameter as Boolean)
            /**
             * The ordinal follows the declaration order of ActionNav, so reordering its entries
             * changes which navigation runs; ordinals other than 4, 5 and 7 do nothing.
             */
            7 -> {
                val action = callbackParameter as ActionNav
                // Ordinal of the selected ActionNav entry
                when (action.ordinal) {
                    // Ordinals 4 and 5 differ only in the action id they check and then navigate
                    // with.
                    4 -> {
                        val navController = (target as TermsConditionsFragment).navController
                        // The bundle is always empty, so the destination receives no arguments
                        // from this callback.
                        val bundle = Bundle()
                        // Navigation happens only when the current destination declares the
                        // action, which avoids an exception when the callback arrives after the
                        // graph has moved on.
                        if (navController.currentDestination?.getAction(2131361943) != null) {
                            navController.navigate(2131361943, bundle)
                        }
                    }
                    5 -> {
                        val navController = (target as TermsConditionsFragment).navController
                        val bundle = Bundle()
                        if (navController.currentDestination?.getAction(2131361945) != null) {
                            navController.navigate(2131361945, bundle)
                        }
                    }
                    7 -> {
                        val fragment = target as TermsConditionsFragment
                        val navController = fragment.navController
                        val bundle = Bundle()
                        if (navController.currentDestination?.getAction(2131361944) != null) {
                            navController.navigate(2131361944, bundle)
                        }
                        // The hosting activity is finished even when the navigate call was
                        // skipped.
                        fragment.H()?.finish()
                    }
                }
            }
            /**
             * Kind 10 looks up AppFitFragment in the binding's fragment container and gives it two
             * AppFitSyncListener instances on the same activity, told apart only by 0 and 1.
             */
            10 -> {
                val scope = callbackParameter as BindingScope
                // Any exception while finding the fragment or attaching the launchers is
                // swallowed, leaving the launchers unset.
                try {
                    val fragment = scope.fragmentContainer.getFragment<AppFitFragment>()
                    fragment.launcher = AppFitSyncListener(target as AppFitSyncActivity, 0)
                    fragment.pendingRequestLauncher = AppFitSyncListener(target as AppFitSyncActivity, 1)
                } catch (e: Exception) {
                    // ignored
                }
            }
            /**
             * Kind 11 accepts a null Uri and then does nothing; a non-null one is wrapped with
             * PROFILE_TYPE_SHAPE and passed to the target's onResult.
             */
            11 -> {
                val uri = callbackParameter as Uri?
                if (uri != null) {
                    (target as ResultListener).onResult(EditImageInput(uri, ProfileType.PROFILE_TYPE_SHAPE))
                }
            }
            /**
             * For example, refresh NotLoading, prepend NotLoading and append Error still shows the
             * dialog; nothing happens only when none of the three is an Error.
             */
            22 -> {
                val loadState = callbackParameter as CombinedLoadStates
                // An error in any of the three load directions shows the retry dialog; each new
                // error emission shows it again.
                if (loadState.append is LoadState.Error ||
                    loadState.prepend is LoadState.Error ||
                    loadState.refresh is LoadState.Error
                ) {
                    val fragment = target as CategoriesShopFragment
                    // The dialog texts are read from the fragment's string resources at the moment
                    // the error is seen.
                    val title = fragment.getString(2131953140)
                    val subtitle = fragment.getString(2131953435)
                    val text1 = fragment.getString(2131953013)
                    val textButton = fragment.getString(2131951776)
                    // The arguments are positional: title, subtitle and text1 come first,
                    // textButton is sixth, then false, the type and the level; the null slots stay
                    // unset.
                    val data =
                        ResultData(
                            title,
                            subtitle,
                            text1,
                            null,
                            null,
                            textButton,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            TypeResultScreen.DOUBLE_TEXT,
                            LevelResultScreen.ERROR,
                        )
                    // The button and the close action each get their own TryAgainListener on the
                    // fragment, told apart by 0 and 1, whereas the settings branch shares one
                    // action between them.
                    data.listener1 = TryAgainListener(fragment, 0)
                    data.closeAction = TryAgainListener(fragment, 1)
                    val dialog = ResultDialogFragment()
                    dialog.resultData = data
                    dialog.C0(fragment.I(), "TRY_AGAIN_DIALOG")
                }
            }
            0 -> {
                // The loading state is set before the coroutine starts, so the screen shows
                // loading until loadAccount finishes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as CurrentWeightViewModel
                    // uiState is replaced with a new LastWeightUiState(true) and is not copied
                    // from the current value.
                    viewModel.uiState.value = LastWeightUiState(true)
                    viewModel.viewModelScope.launch {
                        viewModel.loadAccount()
                    }
                }
            }
