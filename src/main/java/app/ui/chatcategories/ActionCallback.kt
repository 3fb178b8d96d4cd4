package app.ui.chatcategories

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Y_2
import app.centers.CenterSelectionViewModel
import app.chat.events.OpenConversationEvent
import app.filters.FilterOption
import app.peldeto.FitSyncViewModel
import app.peldeto.ProfileViewModel
import app.home.navigation.HomeNavigationItem
import app.icebreaker.BaseSettingsViewModel
import app.icebreaker.ConfigLaterViewModel
import app.login.CheckEmailToSignUpViewModel
import app.login.CheckEmailViewModel
import app.login.SignUpViewModel
import app.login.VerifyCodeViewModel
import app.notifications.NotificationsViewModel
import app.notifications.model.LoadMoreState
import poll.ui.PollExperienceViewModel
import app.search.SearchViewModel
import app.services.BookingViewModel
import app.tabs.TabsState
import app.tutorial.TutorialViewModel
import app.ui.callbacks.ResultCallbackLambda
import app.utils.buildCustomUrl
import app.utils.openLink
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.services.StaffUI
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import org.koin.core.parameter.parametersOf

@Suppress("UNCHECKED_CAST")
class ActionCallback : () -> Any? {
    val variant: Int
    val argument: Any?
    val target: Any?

    constructor(variant: Int, viewModel: Y_2, callback: Function1<*, *>) {
        this.variant = variant
        argument = viewModel
        target = callback
    }

    constructor(target: Any?, variant: Int, argument: Any?) {
        this.variant = variant
        this.target = target
        this.argument = argument
    }

    override fun invoke(): Any? {
        // Variant 6 is the only one that returns a value; every other variant runs perform and
        // returns Unit.
        return when (variant) {
            // Parameters handed to the weight screen's injected dependencies
            6 -> parametersOf(target as WeightData?, argument as String?)
            else -> {
                perform()
                Unit
            }
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    fun perform() {
        // Variant 6 has no branch here and would fall into the slot-booking default. Every number
        // without its own branch does the same.
        when (variant) {
            0 -> (target as (OpenConversationEvent) -> Unit).invoke(OpenConversationEvent(argument as ConversationActive))
            1 -> (target as TabsState).onTabSelected.invoke(((argument as MutableState<*>).value as Number).toInt())
            2 -> {
                val viewModel = target as CenterSelectionViewModel
                val data = viewModel.selectedCenter
                // The callback runs even when no center is selected and nothing is saved.
                if (data != null) {
                    viewModel.centerRepository.saveCenter(data)
                }
                (argument as () -> Unit).invoke()
            }
            // The flag is set before onConfirm, so whatever watches it sees true while the
            // confirmation runs.
            3 -> {
                (argument as MutableState<Boolean>).value = true
                (target as BaseSettingsViewModel).onConfirm()
            }
            4 -> (argument as ConfigLaterViewModel).saveForLater(ResultCallbackLambda(23, target as Function1<*, *>))
            5 -> {
                val permissionState = target as PermissionState
                // The permission is requested again when a rationale should be shown.
                if (permissionState.status.shouldShowRationale) {
                    permissionState.launchPermissionRequest()
                } else {
                    // Otherwise the permission can only be granted from the app's settings screen
                    val context = argument as Context
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // NEW_TASK lets the settings screen start from a Context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }
            }
            7 -> (target as SearchViewModel).onQueryChange(argument as String)
            8 -> (target as (FilterOption) -> Unit).invoke(argument as FilterOption)
            9 -> (target as HomeActivity).navigateToSection((argument as HomeNavigationItem).route)
            10 -> {
                (argument as MutableState<Boolean>).value = false
                (target as PollExperienceViewModel).reload()
            }
            11 -> (target as CheckEmailViewModel).checkEmail(argument as (Any?, Any?) -> Unit)
            12 -> {
                (target as VerifyCodeViewModel).updateUiState()
                (argument as () -> Unit).invoke()
            }
            13 -> (target as SignUpViewModel).signUp(argument as () -> Unit)
            14 -> (target as CheckEmailToSignUpViewModel).navigateToSignUp(argument as (Any?, Any?, Any?) -> Unit)
            15 -> {
                (target as CheckEmailToSignUpViewModel).resetState()
                (argument as () -> Unit).invoke()
            }
            // Loads more only while the state is SHOW_MORE, so other load states ignore the tap.
            16 -> if ((target as State<*>).value == LoadMoreState.SHOW_MORE) {
                (argument as NotificationsViewModel).loadMore()
            }
            17 -> {
                val context = target as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val viewModel = argument as ProfileViewModel
                val token = viewModel.userRepository.session.getAccessToken()
                // The center id is converted to Int for the URL builder, so a value outside the
                // Int range would be truncated.
                val centerId = viewModel.centerRepository.getCenterId().toInt()
                intent.putExtra("URL_CUSTOM", buildCustomUrl(centerId, context, token))
                intent.putExtra("CUSTOM_COLOR", viewModel.appConfiguration.colors.getPrimaryColor())
                context.startActivity(intent)
            }
            18 -> (target as ManagedActivityResultLauncher<Array<String>, *>).launch(argument as Array<String>)
            19 -> {
                (argument as MutableState<Boolean>).value = false
                (target as ManagedActivityResultLauncher<Int, *>).launch(0)
            }
            // The callback gets true only when the app configuration and the center permission
            // both enable the scale.
            20 -> {
                val settings = (argument as FitSyncViewModel).settingsRepository
                (target as (Boolean) -> Unit).invoke(
                    settings.getAppConfiguration().isActiveScale &&
                        settings.getCenterData().centerPermission.isActiveBtScale
                )
            }
            21 -> (target as ManagedActivityResultLauncher<Intent, *>).launch(Intent(argument as Context, AppFitSyncActivity::class.java))
            22 -> {
                val section = argument as ProfileTabSection
                (target as (HealthTestArguments) -> Unit).invoke(
                    HealthTestArguments(section.name, section.description, section.type)
                )
            }
            23 -> {
                // Nothing opens if the referral data or its QR link is null.
                val data = target as ReferralData?
                if (data != null) {
                    val qrCodeLink = data.qrCodeLink
                    if (qrCodeLink != null) {
                        openLink(argument as Context, qrCodeLink)
                    }
                }
            }
            24 -> openLink(target as Context, argument as String)
            25 -> (target as (ReferralData) -> Unit).invoke(argument as ReferralData)
            26 -> (target as (RedeemViewData) -> Unit).invoke(argument as RedeemViewData)
            27 -> (argument as TutorialViewModel).checkTutorial(target as (Boolean) -> Unit)
            28 -> {
                val ui = argument as StaffUI
                (target as (Any?, Boolean) -> Unit).invoke(ui.idStaff, ui.isSelected)
            }
            else -> {
                // The slot is cleared whether or not one was selected, so the selection is used at
                // most once.
                val slotState = target as MutableState<SlotInTime?>
                val value = slotState.value
                if (value != null) {
                    (argument as BookingViewModel).selectSlot(value)
                }
                slotState.value = null
            }
        }
    }
}
