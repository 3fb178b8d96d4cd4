/*
 * Kinds of ActionCallback.perform whose targets are classes the first commit lacks or calls in another
 * form (the chat's conversation event, the tabs' state, the centre selection, the icebreaker, search
 * and filter, the login and sign-up view models, the notifications, the polls' reload, the custom web
 * page, the fit sync, the referral link, the tutorial and the slot booking), moved here word for word
 * from ActionCallback.kt with its default branch; each goes back there when its classes compile.
 */

package app.ui.chatcategories

import androidx.compose.runtime.State
import app.centers.CenterSelectionViewModel
import app.chat.events.OpenConversationEvent
import app.filters.FilterOption
import app.peldeto.FitSyncViewModel
import app.peldeto.ProfileViewModel
import app.icebreaker.BaseSettingsViewModel
import app.icebreaker.ConfigLaterViewModel
import app.login.CheckEmailToSignUpViewModel
import app.login.CheckEmailViewModel
import app.login.SignUpViewModel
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
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.profile.ui.activities.AppFitSyncActivity

            /**
             * Wraps the ConversationActive argument in an OpenConversationEvent and hands it to
             * the target function.
             */
            0 -> (target as (OpenConversationEvent) -> Unit).invoke(OpenConversationEvent(argument as ConversationActive))
            /**
             * The state's value is read as any Number and narrowed with toInt, so a Long 2 selects
             * tab 2.
             */
            1 -> (target as TabsState).onTabSelected.invoke(((argument as MutableState<*>).value as Number).toInt())
            2 -> {
                val viewModel = target as CenterSelectionViewModel
                // The centre is saved only when one is selected, but the argument callback runs
                // either way.
                val data = viewModel.selectedCenter
                if (data != null) {
                    viewModel.centerRepository.saveCenter(data)
                }
                (argument as () -> Unit).invoke()
            }
            /**
             * The flag is set to true before onConfirm runs.
             */
            3 -> {
                (argument as MutableState<Boolean>).value = true
                (target as BaseSettingsViewModel).onConfirm()
            }
            4 -> (argument as ConfigLaterViewModel).saveForLater(ResultCallbackLambda(23, target as Function1<*, *>))
            7 -> (target as SearchViewModel).onQueryChange(argument as String)
            8 -> (target as (FilterOption) -> Unit).invoke(argument as FilterOption)
            /**
             * The flag is set to false before the polls reload.
             */
            10 -> {
                (argument as MutableState<Boolean>).value = false
                (target as PollExperienceViewModel).reload()
            }
            11 -> (target as CheckEmailViewModel).checkEmail(argument as (Any?, Any?) -> Unit)
            13 -> (target as SignUpViewModel).signUp(argument as () -> Unit)
            14 -> (target as CheckEmailToSignUpViewModel).navigateToSignUp(argument as (Any?, Any?, Any?) -> Unit)
            /**
             * The sign-up check's state is reset before the argument callback runs.
             */
            15 -> {
                (target as CheckEmailToSignUpViewModel).resetState()
                (argument as () -> Unit).invoke()
            }
            /**
             * loadMore runs only while the state equals SHOW_MORE. Any other value leaves the list
             * as it is.
             */
            16 -> if ((target as State<*>).value == LoadMoreState.SHOW_MORE) {
                (argument as NotificationsViewModel).loadMore()
            }
            /**
             * Opens WebViewActivity on a URL built from the centre id, the context and the
             * session's access token, and passes the primary colour as CUSTOM_COLOR. The centre id
             * is narrowed with toInt before it goes into the URL.
             */
            17 -> {
                val context = target as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val viewModel = argument as ProfileViewModel
                val token = viewModel.userRepository.session.getAccessToken()
                val centerId = viewModel.centerRepository.getCenterId().toInt()
                intent.putExtra("URL_CUSTOM", buildCustomUrl(centerId, context, token))
                intent.putExtra("CUSTOM_COLOR", viewModel.appConfiguration.colors.getPrimaryColor())
                context.startActivity(intent)
            }
            20 -> {
                // The target receives true only when the app configuration's isActiveScale and the
                // centre permission's isActiveBtScale both hold. If either is false, it receives
                // false.
                val settings = (argument as FitSyncViewModel).settingsRepository
                (target as (Boolean) -> Unit).invoke(
                    settings.getAppConfiguration().isActiveScale &&
                        settings.getCenterData().centerPermission.isActiveBtScale
                )
            }
            /**
             * The argument supplies the context for the intent, and the launcher in target starts
             * AppFitSyncActivity.
             */
            21 -> (target as ManagedActivityResultLauncher<Intent, *>).launch(Intent(argument as Context, AppFitSyncActivity::class.java))
            23 -> {
                // Nothing opens when there is no referral data or its qrCodeLink is null.
                val data = target as ReferralData?
                if (data != null) {
                    val qrCodeLink = data.qrCodeLink
                    if (qrCodeLink != null) {
                        openLink(argument as Context, qrCodeLink)
                    }
                }
            }
            24 -> openLink(target as Context, argument as String)
            27 -> (argument as TutorialViewModel).checkTutorial(target as (Boolean) -> Unit)
            else -> {
                // Every kind not listed above, such as 5 or 28, lands here with target as the slot
                // state.
                val slotState = target as MutableState<SlotInTime?>
                val value = slotState.value
                if (value != null) {
                    (argument as BookingViewModel).selectSlot(value)
                }
                // The slot is cleared whether or not one was selected, so running this again
                // before a new choice does nothing.
                slotState.value = null
            }
