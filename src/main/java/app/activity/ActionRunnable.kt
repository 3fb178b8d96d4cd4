/*
 * Packs a handler into one zero-argument function object, with the behaviour chosen by an integer
 * kind and the inputs held in four untyped slots. A caller builds an ActionRunnable with the
 * values a kind needs. invoke later casts those slots to that kind's types and then either returns
 * a value or runs perform. Most kinds update Compose state, start an activity or launch a
 * coroutine on a scope, so much of the work finishes after invoke returns. Instances share no
 * state; each one reads and writes only the objects passed in its slots.
 */
package app.activity

import G.a2_2
import N.P0_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.booking.schedule.BaseBookingViewModel
import callbacks.RedeemCallback
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.ui.activities.WebViewActivity
import app.generated.util.ConfirmationHandler
import content.ContentViewModel
import app.common.ApiConfig
import core.createImageUri
import core.getPicturesDir
import core.logNonFatal
import diary.DiaryItemState
import diaryscreen.DiaryViewModel
import app.diet.home.HomeDietUiState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginCoroutine
import app.login.LoginState
import app.login.LoginViewModel
import poll.AnswerPollData
import poll.PollState
import poll.ui.PollExperienceRewardsUiState
import app.peldeto.ProfileViewModel
import app.auth.viewmodel.AbstractSettingsViewModel
import app.auth.viewmodel.RegisterAction
import app.auth.viewmodel.TermsConditionEvent
import app.auth.viewmodel.TermsViewModel
import rewards.RedeemAction
import rewards.RedeemRewardAction
import rewards.RedeemStateHolder
import app.booking.ui2.BookingLoadCoroutine
import app.screens2.ScreenActionHandler
import app.weight.BasculeWeightViewModel
import app.weight.WeightProUiState
import weight.WeightRequestCoroutine
import app.workout4.ActionsInWorkout
import app.workout4.DeleteMultipleAction
import workout.OrderSummary
import app.workout4.TemplateListLoader
import app.workout4.WorkoutListViewModel
import app.workout3.ExerciseState
import app.workout3.WorkoutAction
import app.workout.ui4.RefreshSuspendAction
import app.workout.ui4.ReloadSuspendAction

/**
 * The slots carry no types of their own, and each kind casts them differently. A slot holding the
 * wrong type therefore fails with ClassCastException only when the function runs, not when it is
 * built. The arity 0 given to Lambda matches the () -> Any? it implements.
 */
class ActionRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Places its arguments in the slots that kind 0 reads: from goes to first, to goes to second,
     * state to third and scope to fourth. perform then compares from and to against the form's
     * stored pair.
     */
    constructor(from: Number, state: FormState, to: Number, scope: Scope2) : this(from, to, state, scope, 0)

    override fun invoke(): Any? {
        // Kind 5 is matched before the range check, so it builds and returns an AnswerPollData and
        // never reaches perform. Every other kind from 0 to 18 runs perform and yields Unit. Any
        // kind outside that range calls first.b with the fourth, third and second slots in that
        // order.
        return when (kind) {
            5 -> AnswerPollData(
                first as String,
                (second as PollState).actions,
                null,
                third as ApiConfig?,
                fourth as List<PollDataItem>
            )
            in 0..18 -> {
                perform()
                Unit
            }
            else -> (first as Gg.b_2).b(fourth as (() -> Any?)?, third as Yf.d_2<*>, second as Eg.a_2?)
        }
    }

    /**
     * Dispatches on kind alone. Through invoke, the else branch handles only kind 18, but a direct
     * call with an unmatched kind such as 5 or 19 also lands there.
     */
    fun perform() {
        when (kind) {
            0 -> {
                val state = third as FormState

                // Uses equals on both values, so nothing happens when the pair is unchanged. With
                // stored values 3 and 5, a call with 3 and 5 returns at once, while a call with 3
                // and 6 stores the new pair and schedules a new submission.
                if (first != state.firstValue || second != state.secondValue) {
                    val scope = fourth as Scope2
                    state.firstValue = first
                    state.secondValue = second
                    // The continuation captures the new pair together with the form's payload. The
                    // progress flag, handled and dirty are then reset so the form shows as busy,
                    // with an unhandled pending task.
                    state.pendingTask = SubmitContinuation(scope, state.payload, first, second, null)
                    state.progress.visible.value = true
                    state.handled = false
                    state.dirty = true
                    return
                } else {
                    return
                }
            }
            1 -> {
                val composer = first as N.q_2
                val tracker = composer.L
                val newContext = second as O.a_2
                val newProvider = third as P0_2
                val previousContext = tracker.b
                // Runs with the given context and provider, restoring the previous ones afterwards
                try {
                    tracker.b = newContext
                    val previousProvider = composer.F
                    val previousInts = composer.n
                    val previousChanges = composer.u
                    // n and u are nulled only for the duration of the call. Each saved value is
                    // put back in a finally block nested in the reverse order of setting, so even
                    // a throw from N.q_2.b leaves tracker and composer with their earlier fields.
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = newProvider
                        val previousFlag = tracker.e
                        try {
                            tracker.e = false
                            N.q_2.b(composer, null, null)
                        } finally {
                            tracker.e = previousFlag
                        }
                    } finally {
                        composer.F = previousProvider
                        composer.n = previousInts
                        composer.u = previousChanges
                    }
                } finally {
                    tracker.b = previousContext
                }
                return
            }
            2 -> {
                val dispatcher = first as P0.q_2
                val lambda = second as () -> Unit
                val options = third as P0.p_2
                val resultSink = fourth as M0.l_2
                // Passes the slots straight through to dispatcher.f; this kind does no work of its
                // own.
                dispatcher.f(lambda, options, resultSink)
                return
            }
            3 -> {
                val schedule = first as Schedule
                val state = schedule.state
                // Exactly one callback runs: state 14 runs the second slot, 15 runs the third, and
                // any other value is passed to the fourth. For example, state 7 calls fourth(7).
                return if (state == 14) {
                    (second as () -> Unit).invoke()
                } else if (state == 15) {
                    (third as () -> Unit).invoke()
                } else {
                    (fourth as (Int) -> Unit).invoke(schedule.state)
                }
            }
            // launch returns without waiting, so second.a(Unit) is called while the booking load
            // may still be running.
            4 -> {
                (first as CoroutineScope).launch(
                    block = BookingLoadCoroutine(third as a2_2, fourth as BaseBookingViewModel, null)
                )
                (second as b.m_2<Any?, *>).a(Unit)
                return
            }
            // Any failure while building the answer skips the callback. That covers an empty
            // question list, no answer whose icon matches starSelected (first throws
            // NoSuchElementException) and a wrong slot type. Instead it shows a toast through the
            // Context held in the third slot's ObjectRef and logs the exception.
            6 -> try {
                val lambda = first as (ParamsAnswerPoll) -> Unit

                val pollDataItem = second as PollDataItem
                val pollQuestion = fourth as State<PollExperienceRewardsUiState>
                val recipientUID = pollDataItem.idPoll
                val staffSelected = pollQuestion.value.staffSelected

                // Only the first question is answered. If starSelected equals the icon of that
                // question's second answer, that answer's idAnswer is sent with the first
                // question's id and the feedback text.
                val answerId = pollDataItem.questions[0].answers.first {
                    it.icon == pollQuestion.value.starSelected
                }.idAnswer
                val questionId = pollDataItem.questions[0].idQuestion
                val questionContent = pollQuestion.value.feedbackText

                val answers = arrayListOf(
                    QuestionAndAnswer(questionContent, answerId, questionId)
                )

                lambda(
                    ParamsAnswerPoll(recipientUID, staffSelected, answers)
                )
            } catch (e: Exception) {
                Toast.makeText(
                    (third as Ref.ObjectRef<*>).element as Context,
                    2131952813,
                    0
                ).show()
                logNonFatal(e, null)
            }
            7 -> {
                val compositionGroup = fourth as State<HomeDietUiState>
                // requestLOPD takes priority over generateDiet. With both true only the first slot
                // runs, with only generateDiet true the second runs, and with neither the third
                // runs. Both data callbacks receive the two flags exactly as read here.
                when {
                    compositionGroup.value.requestLOPD -> {
                        val lambda = first as (DietViewData) -> Unit
                        lambda(
                            DietViewData(
                                requestLOPD = compositionGroup.value.requestLOPD,
                                generateDiet = compositionGroup.value.generateDiet
                            )
                        )
                    }
                    compositionGroup.value.generateDiet -> {
                        val lambda = second as (DietViewData) -> Unit
                        lambda(
                            DietViewData(
                                requestLOPD = compositionGroup.value.requestLOPD,
                                generateDiet = compositionGroup.value.generateDiet
                            )
                        )
                    }
                    else -> {
                        val lambda = third as () -> Unit
                        lambda()
                    }
                }
            }
            8 -> {
                val viewModel = first as BasculeWeightViewModel
                val id = second as String
                val onSuccess = third as () -> Unit
                // The WeightProUiState built with true is handed to uiState.k before
                // WeightRequestCoroutine is launched, so that call precedes anything the coroutine
                // does.
                val loadingState = WeightProUiState(true)
                viewModel.uiState.k(loadingState)
                viewModel.viewModelScope.launch(
                    block = WeightRequestCoroutine(onSuccess, viewModel, id, null)
                )
                (fourth as MutableState<Boolean>).value = false
                return
            }
            9 -> {
                val viewModel = first as LoginViewModel
                // Email and password are read once here, so edits made after this call do not
                // change the request that was already launched.
                val email = (third as MutableState<String>).value
                val password = (fourth as MutableState<String>).value
                val onSuccessLogin = second as (Any?) -> Unit

                val loadingState = LoginState(true)
                viewModel.state.k(loadingState)
                viewModel.viewModelScope.launch(
                    block = LoginCoroutine(onSuccessLogin, viewModel, email, password, null)
                )
            }
            10 -> {
                // If startActivity throws, for instance because no activity matches the intent,
                // the second slot is not called. The view model is told of the failure and the
                // fourth slot is set to true instead.
                try {
                    val context = first as Context
                    val intent = Intent("android.intent.action.MAIN")
                    intent.addCategory("android.intent.category.APP_EMAIL")
                    intent.addFlags(268435456)
                    context.startActivity(intent)
                    (second as () -> Unit).invoke()
                } catch (e: Exception) {
                    (third as ContentViewModel).onOpenEmailFailed()
                    (fourth as MutableState<Boolean>).value = true
                }
            }
            11 -> {
                val viewModel = first as AbstractSettingsViewModel
                val registerData = second as RegisterData
                val centerInfo = third as CenterRegisterInfo
                val lambda = fourth as (RegisterData, CenterRegisterInfo) -> Unit

                // The view model passed in must be a TermsViewModel at runtime. Otherwise this
                // cast throws ClassCastException before any event is sent.
                val termsViewModel = viewModel as TermsViewModel
                val eventData = TermsConditionEvent(true)
                // The TermsConditionEvent built with true goes to eventFlow.k before
                // RegisterAction starts. The fourth-slot callback is handed to that action, not
                // called here.
                termsViewModel.eventFlow.k(eventData)
                termsViewModel.viewModelScope.launch(
                    block = RegisterAction(termsViewModel, registerData, centerInfo, lambda, null)
                )
            }
            12 -> {
                (fourth as MutableState<Boolean>).value = false
                val launcher = first as b.m_2<Any?, *>
                val viewModel = second as ProfileViewModel
                val activity = third as Activity
                // A fresh URI under the activity's pictures directory is stored on the view model
                // first, and that same stored value goes to the launcher. The URI thus stays
                // reachable from the view model after the launch returns. The dialog state in the
                // fourth slot is cleared before any of this.
                viewModel.photoUri =
                    createImageUri(activity, activity.getPicturesDir())
                launcher.a(viewModel.photoUri)
                return
            }
            13 -> {
                val viewModel = first as RedeemStateHolder
                val idRedeem = (second as RewardRedeemProduct).idRedeem
                // The two state holders are wrapped in a RedeemCallback and handed to RedeemAction
                // with the product's idRedeem; neither is written in this branch.
                val callback =
                    RedeemCallback(third as MutableState<Boolean>, fourth as MutableState<Boolean>, 3)
                viewModel.viewModelScope.launch(
                    block = RedeemAction(callback, viewModel, idRedeem, null)
                )
            }
            14 -> {
                val viewModel = first as RedeemStateHolder
                val redeemData = second as RedeemViewData
                val idRewardRedeem = redeemData.idRewardRedeem
                val idRedeem = redeemData.idRedeem
                // Both ids come from the same RedeemViewData. The third-slot callback and the
                // fourth-slot state are passed only inside the ConfirmationHandler that
                // RedeemRewardAction receives.
                val handler = ConfirmationHandler(third as () -> Unit, fourth as MutableState<Boolean>, 1)
                viewModel.viewModelScope.launch(
                    block = RedeemRewardAction(handler, viewModel, idRewardRedeem, idRedeem, null)
                )
            }
            15 -> {
                val url = (first as DiaryItemState).item.url
                // A null URL opens nothing and shows a toast with the text from the third slot.
                if (url != null) {
                    val context = second as Context
                    val viewModel = fourth as DiaryViewModel
                    // The prefix check is case sensitive. URLs with either listed prefix open
                    // through an ACTION_VIEW intent; all others open in WebViewActivity, along
                    // with the theme's primary color.
                    if (!url.startsWith("https://zoom.us", false) &&
                        !url.startsWith("https://us02web.zoom.us", false)
                    ) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("URL_CUSTOM", url)
                        intent.putExtra(
                            "CUSTOM_COLOR",
                            viewModel.config.theme.primaryColor()
                        )
                        context.startActivity(intent)
                        return
                    }
                    // Only the text before the first space becomes the URI, so a URL followed by a
                    // space and extra words opens just the URL part. A URL without spaces is used
                    // whole.
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(url.split(" ")[0])
                        )
                    )
                    return
                }
                Toast.makeText(
                    second as Context,
                    third as String,
                    0
                ).show()
                return
            }
            16 -> {
                val pendingAction = first as MutableState<OrderSummary?>
                val orderSummary = pendingAction.value
                // With no pending order summary, the template list loader is launched and the
                // function returns without writing pendingAction.
                if (orderSummary == null) {
                    val viewModel = second as WorkoutListViewModel
                    val onResult = fourth as (Any?) -> Unit
                    val handler = ScreenActionHandler(viewModel, 24, onResult)
                    viewModel.viewModelScope.launch(
                        block = TemplateListLoader(viewModel, handler, null)
                    )
                    return
                }
                val viewModel = second as WorkoutListViewModel
                val superSeriesName = third as String
                val action = orderSummary.action
                // return@launchAction leaves only this run block, so pendingAction is still
                // cleared below, whichever coroutine was started.
                run launchAction@{
                    if (action == WorkoutAction.DELETE_MULTIPLE) {
                        val items = orderSummary.items
                        // A selection with an item linked to a workout platform goes through the bulk delete
                        for (workoutItem in items) {
                            // An item counts as linked when it is an exercise whose platform is
                            // not N0T_INTEGRATION, or a super series with at least one such
                            // exercise. For items [unlinked exercise, super series holding one
                            // linked exercise], the scan stops at the second item and the whole
                            // list goes to DeleteMultipleAction.
                            val linked = if (workoutItem is WorkoutExerciseItem &&
                                workoutItem.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
                            ) {
                                true
                            } else {
                                workoutItem is WorkoutSuperSerieItem && workoutItem.exercises.any {
                                    it.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
                                }
                            }
                            if (linked) {
                                viewModel.viewModelScope.launch(
                                    block = DeleteMultipleAction(viewModel, items, null)
                                )
                                return@launchAction
                            }
                        }
                    }
                    // Reached for every other action, and for a DELETE_MULTIPLE with no linked
                    // item. The coroutine gets a copy rather than the instance held in
                    // pendingAction. It receives the super series name only when the action is
                    // CREATE_SUPER_SERIES.
                    val copy = orderSummary.copy()
                    val name = if (action != WorkoutAction.CREATE_SUPER_SERIES) null else superSeriesName
                    viewModel.viewModelScope.launch(
                        block = ActionsInWorkout(copy, viewModel, name, null)
                    )
                }
                // Clearing happens synchronously after the launch, so each call consumes the
                // pending summary once, however the coroutine later ends.
                pendingAction.value = null
                return
            }
            // This branch and the else branch differ only in the coroutine they launch. Both first
            // replace the third slot's state with an ExerciseState for the exercise, then start a
            // refresh or a reload with the fourth slot.
            17 -> {
                (third as MutableState<Any?>).value = ExerciseState(first as WorkoutExerciseItem)
                (second as CoroutineScope).launch(
                    block = RefreshSuspendAction(fourth as a2_2, null)
                )
                return
            }
            else -> {
                (third as MutableState<Any?>).value = ExerciseState(first as WorkoutExerciseItem)
                (second as CoroutineScope).launch(
                    block = ReloadSuspendAction(fourth as a2_2, null)
                )
                return
            }
        }
    }
}
