/*
 * Kinds of DispatchLambda whose payloads are screens and view models of parts not yet in the build,
 * moved here word for word from DispatchLambda.kt (with the class's @OptIn(ExperimentalPermissionsApi::class),
 * which kind 4 needs); each goes back there when its classes compile.
 */

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.gson.Gson
import com.zalnerix.common.entities.api.login.AccountList
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.launch.ui.fragments.LaunchFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.profile.ui.fragments.AppFitFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import app.poll.fragment.PollDetailFragment
import screenaction.ScreenAction
import screenaction.ScreenActionListener
import state.IntStateHolder
import app.weight.ManualWeightViewModel
import app.weight.WeightListViewModel
import app.auth.viewmodel.LoginViewModel
import app.login.VerifyCodeViewModel
import app.login.ForgottenPasswordViewModel
import qr.viewmodel.QrTimerViewModel
import qr.viewmodel.QrData
import args.ScreenArgs
import parameters.FactoryParams
import kotlinx.coroutines.launch

        if (kind == 0) return invokeAction()
        if (kind == 1) return invokeAction()
        // Returns the five star views in order, so index 0 is the first star and index 4 the
        // fifth.
        if (kind == 2) return (payload as PollDetailFragment).binding.let {
            listOf(it.ivStart1, it.ivStart2, it.ivStart3, it.ivStart4, it.ivStart5)
        }
        if (kind == 4) return invokeAction()
        if (kind == 7) return invokeAction()
        if (kind == 9) return invokeAction()
        if (kind == 12) return buildEvent()
        if (kind == 13) return invokeAction()
        if (kind == 14) return invokeAction()
        if (kind == 16) return invokeAction()
        // Reads the stored account list, defaulting to an empty JSON array
        if (kind == 17) return (payload as LoginViewModel).loginRepository.accountsPreference.let { preference ->
            Gson().fromJson(preference.preferences.getString(preference.key, "[]") ?: "[]", AccountList::class.java)
        }
        if (kind == 19) return buildEvent()
        if (kind == 25) return invokeAction()
        if (kind == 27) return invokeAction()
            0 -> (payload as ScreenActionListener).onAction(ScreenAction.CLOSE)
            1 -> (payload as IntStateHolder).setValue(-1)
            4 -> (payload as PermissionState).launchPermissionRequest()
            7 -> with(payload as WeightListViewModel) {
                viewModelScope.launch { loadWeights() }
            }
            9 -> (payload as ConfigSettingsIcebreakerActivity).onBackPressedDispatcher.onBackPressed()
            13 -> (payload as VerifyCodeViewModel).updateState()
            14 -> (payload as ConfigVerifyAccess2faFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            // Uses safe calls, so a fragment that is not attached to an activity does nothing,
            // whereas kinds 14 and 15 throw from requireActivity.
            16 -> (payload as TermsConditionsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            25 -> (payload as RewardsRequestedActivity).finish()
            27 -> (payload as NavDetailsServicesActivity).finish()
        // A null ScreenArgs still gives two entries, both null, so the list length stays at two.
        12 -> (payload as ScreenArgs?).let {
            FactoryParams(arrayOf<Any?>(it?.first, it?.second).toMutableList())
        }
        19 -> FactoryParams(arrayOf<Any?>(payload as AppFitFragment).toMutableList())
        else -> FactoryParams(arrayOf<Any?>((payload as ServiceIntoCategoryDto).id).toMutableList())
        // True whenever the repository's centimetre label is anything other than exactly "cm",
        // including a different case or spacing.
        if (kind == 8) return (payload as ManualWeightViewModel).measuresRepository.getUnits().centimetersText != "cm"
        if (kind == 10) return buildEvent()
        if (kind == 11) return invokeAction()
        10 -> FactoryParams(
            arrayOf<Any?>((payload as LaunchFragment).getString(com.zalnerix.common.R.string.login_ok_txt)).toMutableList(),
        )
            11 -> with(payload as ForgottenPasswordViewModel) {
                // The loading state is set before the launch, so it is visible before sendEmail
                // starts.
                updateState(isLoading = true)
                viewModelScope.launch { sendEmail() }
            }
