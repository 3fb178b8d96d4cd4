/*
 * Renders one lazy-list row for a given index, and kind picks the row type: accounts, poll
 * questions, referral entries or staff members. Each branch first folds the change state of the
 * scope and the index into the changed mask, and skips the row when nothing changed. Otherwise it
 * opens a replaceable group, builds the row from items[index] and closes the group before
 * returning. The state field changes meaning with kind: a MutableState holding the selected pair,
 * a poll view model, a one-argument callback or a two-argument callback, and each branch casts it
 * to match.
 */
package app.ui.lists

import actions.ItemAction
import androidx.compose.foundation.lazy.LazyItemScope
import poll.ui.CustomPollItem
import poll.ui.PollQuestionsViewModel
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.Question
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.services.StaffUI
import composables.AppComposables
import dialogs.AlertDialogComposable
import events.EventLambda
import functions.FourArgFunction
import functions.OneArgFunction
import functions.TwoArgFunction
import handlers.ItemHandler
import kotlin.jvm.internal.Lambda
import referral.NumberFormatter
import resources.ComposableLambdas
import compose.runtime.Composer
import compose.runtime.ComposerImpl
import compose.runtime.MutableState
import compose.runtime.State
import theme.AppTheme
import ui.Modifier

/**
 * Arity 4 matches invoke, which receives the scope, the index, the composer and the changed mask.
 */
class LazyItemContent(
    @JvmField val items: List<*>,
    @JvmField val color: Long,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {

    fun render(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val modifier = Modifier.INSTANCE
        when (kind) {
            0 -> {
                // If the caller left the scope's bits (0xe) unset, the composer is asked: 2 is
                // ORed in when the scope is the same, 4 when it is different.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                // Skip the item when neither the scope nor the index changed
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as ComposerImpl).changedInt(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val account = items[index] as Account
                val impl = composer as ComposerImpl
                // Each startReplaceableGroup in this method is matched by endGroup before return,
                // and an unmatched group would put the composer's group stack out of step.
                impl.startReplaceableGroup(347389484)
                val photo = account.photo
                // A null photo falls back to a fixed placeholder image address.
                val urlPhoto = photo ?: "https://cdn.example/tasks/no-photo.jpg"
                val name = account.name
                val centerName = account.centerName
                val token = account.token
                val selectedState: State<*> = state as MutableState<*>
                // The row counts as selected only when both parts match the pair in state: the
                // pair's second against the token, and its first, as an Int, against centerId.
                val isSelected = token == (selectedState.value as Pair<*, *>).second &&
                    account.centerId == ((selectedState.value as Pair<*, *>).first as Number).toInt()
                val itemModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    16f, 0.0f, 2
                )
                val action = ItemAction(account, 24, selectedState)
                AppComposables.accountItem(urlPhoto, name, centerName, isSelected, itemModifier, color, action, impl, 24576, 0)
                impl.endGroup(false)
                return
            }
            1 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as ComposerImpl).changedInt(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val questionItem = items[index] as CustomPollItem
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1910475954)
                val itemModifier = androidx.compose.foundation.layout.a_2.p(modifier, 16f, 8f)
                val question = questionItem.question
                // The selection handler ties the poll view model to this question item.
                val selectCallback = ItemHandler(state as PollQuestionsViewModel, 22, questionItem)
                // The stability bits of Question and Answer are shifted by 3 and 9 to line up with
                // questionItem's second and fourth parameters, question and selectedAnswer.
                val stableFlags = (Question.`$stable` shl 3) or (Answer.`$stable` shl 9)
                val selectedAnswer = questionItem.answerSelected
                AlertDialogComposable.questionItem(itemModifier, question, color, selectedAnswer, selectCallback, impl, stableFlags, 0)
                impl.endGroup(false)
                return
            }
            2 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                // The index test is written with its branches swapped but yields the same bits: 32
                // when the index changed and 16 when it did not.
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val code = items[index] as ReferralData
                val impl = composer as ComposerImpl
                // The outer group wraps both card variants. Each variant opens its own group with
                // a distinct key, so when qrCode turns null or non-null the content is replaced
                // instead of reusing the other branch's slots.
                impl.startReplaceableGroup(877932178)
                if (code.qrCode != null) {
                    impl.startReplaceableGroup(877946158)
                    val nameReferral = code.nameReferral
                    // The callback pairs the one-argument function held in state with this
                    // referral item.
                    val callback = EventLambda(state as OneArgFunction<*, *>, 25, code)
                    NumberFormatter.referralCodeCard(0, color, impl, nameReferral, callback)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceableGroup(878229126)
                    // Without a QR code, the card takes its text, icon and color from the
                    // resources of the referral type.
                    NumberFormatter.referralTypeCard(
                        code.nameReferral,
                        com.bumptech.glide.d_2.w0(code.typeReferrals.resourceText, impl),
                        ComposableLambdas.painter(code.typeReferrals.resourceIcon, impl),
                        kotlin.jvm.internal.k_2.y(code.typeReferrals.colorResource, impl),
                        impl,
                        512
                    )
                    impl.endGroup(false)
                }
                // This closes the outer group after whichever inner group ran.
                impl.endGroup(false)
                return
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Every kind other than 0, 1 and 2 treats items as staff entries and state as a
                // two-argument callback.
                val service = items[index] as StaffUI
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-638992689)
                val itemModifier = androidx.compose.foundation.layout.a_2.s(modifier, 2f, 0.0f, 14f, 0.0f, 10)
                val staffName = service.staffName
                val staffPhoto = service.urlPhoto
                val isSelected = service.isSelected
                val callback = EventLambda(state as TwoArgFunction<*, *, *>, 28, service)
                AppTheme.staffItem(itemModifier, color, staffName, staffPhoto, isSelected, callback, impl, 6, 0)
                impl.endGroup(false)
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        render(o as LazyItemScope, (o1 as Number).toInt(), o2 as Composer, (o3 as Number).toInt())
        return Unit
    }
}
