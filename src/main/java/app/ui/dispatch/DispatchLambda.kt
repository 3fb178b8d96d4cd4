/*
 * Packs many small callbacks into one function object. Invoke picks a path by kind: it runs a side
 * effect through invokeAction and returns Unit, builds Koin parameters through buildEvent, or
 * returns a value directly. The payload is cast to the type each kind expects, so a mismatched
 * payload throws ClassCastException when invoked, not when constructed.
 */
package app.ui.dispatch

import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import android.content.Intent
import com.zalnerix.services.ui.activities.ServicesActivity
import qr.viewmodel.InductionSurveyLoader
import qr.viewmodel.QrTimerViewModel
import qr.viewmodel.QrData
import app.questionnaire.viewmodel.FormCompletionReceiver
import app.questionnaire.viewmodel.InductionAssistantViewModel
import app.questionnaire.viewmodel.QuestionnaireFormReceiver
import app.questionnaire.viewmodel.QuestionnaireViewModel
import app.weight.ManualWeightViewModel
import app.login.VerifyCodeViewModel
import org.koin.core.parameter.ParametersHolder as FactoryParams
import kotlinx.coroutines.launch

/**
 * Function object whose body is selected by [kind].
 *
 * @param kind selects the body to run
 * @param payload the value the selected body works on
 */
@OptIn(ExperimentalPermissionsApi::class)
class DispatchLambda(private val kind: Int, private val payload: Any?) : () -> Any? {
    /**
     * Kinds not listed here, such as 0 or 27, fall through to buildEvent's last branch, which
     * expects a ServiceIntoCategoryDto payload.
     */
    override fun invoke(): Any? {
        if (kind == 3) return invokeAction()
        if (kind == 4) return invokeAction()
        if (kind == 5) return buildEvent()
        if (kind == 6) return buildEvent()
        // True when the unit settings' centimeter label is anything other than "cm".
        if (kind == 8) return (payload as ManualWeightViewModel).settingsRepository.getUnits().centimetersText != "cm"
        if (kind == 13) return invokeAction()
        if (kind == 14) return invokeAction()
        if (kind == 15) return invokeAction()
        if (kind == 16) return invokeAction()
        if (kind == 18) return invokeAction()
        if (kind == 20) return buildEvent()
        if (kind == 21) return invokeAction()
        if (kind == 22) return invokeAction()
        // Kinds 23 and 24 return a new receiver bound to the given view model instead of
        // performing an action.
        if (kind == 23) return FormCompletionReceiver(payload as InductionAssistantViewModel)
        if (kind == 24) return QuestionnaireFormReceiver(payload as QuestionnaireViewModel)
        if (kind == 25) return invokeAction()
        if (kind == 26) return invokeAction()
        if (kind == 28) return invokeAction()
        return buildEvent()
    }

    /**
     * Each branch wraps its payload in a mutable list, so the list order is the order of the
     * injected parameters. Kind 5 adds an empty string as a second parameter after the weight
     * data.
     */
    private fun buildEvent(): FactoryParams = when (kind) {
        5 -> FactoryParams(
            arrayOf<Any?>(payload as WeightData, "").toMutableList(),
        )
        6 -> FactoryParams(
            arrayOf<Any?>(payload as WeightDataPro).toMutableList(),
        )
        20 -> FactoryParams(arrayOf<Any?>(payload as QrData).toMutableList())
        else -> FactoryParams(arrayOf<Any?>((payload as ServiceIntoCategoryDto).id).toMutableList())
    }

    /**
     * Reached only from invoke, so its else branch covers kind 28 alone.
     */
    private fun invokeAction() {
        when (kind) {
            3 -> (payload as FaceRecognitionActivity).onBackPressed()
            4 -> (payload as PermissionState).launchPermissionRequest()
            13 -> (payload as VerifyCodeViewModel).updateState()
            // Kinds 14 and 15 use requireActivity, which throws if the fragment is detached. Kind
            // 16 uses the nullable activity and then does nothing.
            14 -> (payload as ConfigVerifyAccess2faFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            15 -> (payload as RecoverDataAccessFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            16 -> (payload as TermsConditionsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            18 -> (payload as NotificationHistoryActivity).onBackPressedDispatcher.onBackPressed()
            21 -> with(payload as QrTimerViewModel) {
                // The UI state is updated before the survey load is launched, and the load runs in
                // the view model's own scope.
                QrTimerViewModel.updateUiState(this, true, false, 2)
                viewModelScope.launch { InductionSurveyLoader(this@with).load() }
            }
            22 -> (payload as QrActivity).finish()
            25 -> (payload as RewardsRequestedActivity).finish()
            26 -> with(payload as RewardsTutorialActivity) {
                // RewardsActivity is started only when the arguments ask for it, but the tutorial
                // finishes in both cases.
                if (args.openBeforeRewards) {
                    startActivity(Intent(this, RewardsActivity::class.java).apply {
                        putExtra("specificNavigation", "")
                    })
                }
                finish()
            }
            else -> (payload as ServicesActivity).finish()
        }
    }
}
