/*
 * Builds the booked workout screen in one composable function: a bottom sheet with its sheet
 * content and the filter screen, and over it the input, super-serie, error, two warning, choice,
 * item, loading, two notice, success, failure and two more choice dialogs. The view model's
 * workoutItems and actionState are read into two states whose flags decide which dialogs show.
 * Eight remembered holders (block, input, super serie, choice, selected item, warning, pending,
 * refresh) are shared by the sheet, the filter screen and the dialogs' actions. Leaving goes
 * through the callbacks passed in, and onBackPressed gets false once the workout state reports
 * isFinished.
 */
package com.zalnerix.workout.activities

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import workout.BaseWorkoutViewModel
import app.workout.ui3.BookingActionHandler
import bookingscreen.BookingCallback
import bookingscreen.BookingWorkoutContentUpdate
import app.workout.ui3.CancelReasonAction2
import app.workout.ui3.ClassFilterAction
import app.ui.callbacks2.ScrollHolder
import bookingscreen.StateConfirmAction
import bookingscreen.StateResultAction
import app.workout.ui3.WorkoutActionHandler2
import app.workout.ui3.WorkoutFilterScreen
import app.workout.ui3.WorkoutSheetContent2
import choice.ChoiceDialogConfig
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import composition.ComposerSteps
import confirm.ConfirmDialogs
import app.dialog.DialogScreenConfig
import app.dialog.InfoKind
import app.ui.chatcategories.ActionDispatcher
import gg.S_2
import input.InputDialogs
import lambdas.WorkoutActionLambdaActivity
import navigation.ActionNav
import N.h0_2
import N.q_2
import N.r1_2
import remembered.RememberedActions
import screen.ScreenComposables
import sheets.InputDialogState
import app.workout.ui2.SuperSerieItemState
import superserie.SuperSerieDialogs
import warning.WarningDialogs
import app.workout.ui2.WorkoutBlockState
import app.workout3.WorkoutItem2
import java.util.Locale

object BookedWorkoutSheet {

    // Booked workout screen: bottom sheet layout plus all of its dialogs and effects.
    @JvmStatic
    fun o(
        bookingWorkoutViewModel: BaseWorkoutViewModel,
        onBackPressed: Rf.c_2,
        openAddOrReplaceExercise: Rf.c_2,
        openAddOrReplaceExerciseInSuperSet: Rf.e_2,
        openShowExercise: Rf.e_2,
        openReorderWorkout: Rf.c_2,
        openReorderSuperSerie: Rf.c_2,
        onCloneLoad: Rf.e_2,
        onClickReadQR: Rf.a_2,
        composer: N.m_2?,
        changed: Int
    ) {
        // A null composer, or one of another type, fails this cast before any state is read.
        val composer2 = composer as q_2
        composer2.W(861378173)
        // workoutState is read for its two error flags, its error message and isFinished;
        // actionState supplies every other dialog flag, the loading flag and the second error
        // message.
        val workoutState = com.bumptech.glide.d_2.y(S_2(bookingWorkoutViewModel.workoutItems), composer2)
        val actionState = com.bumptech.glide.d_2.y(S_2(bookingWorkoutViewModel.actionState), composer2)
        // sheetState is created before the layout because both the sheet content and the filter
        // screen receive the same instance.
        val sheetState = G.Z1_2.c(null, true, composer2, 6)
        val customAppRepository = bookingWorkoutViewModel.customAppRepository
        // The primary colour goes to the filter screen and to the input, super-serie, choice,
        // loading and four confirm dialogs; the secondary colour goes only to the filter screen
        // and the input, super-serie and choice dialogs.
        val customApp = customAppRepository.primaryColor(composer2)
        val customApp2 = customAppRepository.secondaryColor(composer2)
        // Despite its name, stringResource holds the repository's title() result, not a resource
        // lookup, and only the filter screen receives it.
        val stringResource = customAppRepository.title()
        // Up to the following t(false), each holder's value is compared with empty: the first
        // comes from K after this V, the others from ComposerSteps.endGroupAndRemembered with
        // false and a new key.
        composer2.V(406377134)
        var rememberedBlockState: Any? = composer2.K()
        // This one object is compared with every remembered value in the function: holders, scope
        // and actions alike.
        val empty = N.l_2.y
        // All eight holders are built by b0 with this same policy object.
        val policy = r1_2.a
        // Each holder is built only while its slot still holds the `empty` value, then stored. If
        // the store were dropped, every pass would build a fresh holder and lose the dialog state.
        if (rememberedBlockState == empty) {
            rememberedBlockState = com.bumptech.glide.d_2.b0(WorkoutBlockState(), policy)
            composer2.h0(rememberedBlockState)
        }
        // The cast is unchecked; it relies on the value being what b0 built on the first pass.
        val blockState = rememberedBlockState as h0_2<WorkoutBlockState>
        var rememberedInputState: Any? = ComposerSteps.endGroupAndRemembered(composer2, false, 406380189)
        if (rememberedInputState == empty) {
            // The input dialog starts from InputDialogState(false); its isVisible, isEnabled and
            // value are read further down.
            rememberedInputState = com.bumptech.glide.d_2.b0(InputDialogState(false), policy)
            composer2.h0(rememberedInputState)
        }
        val inputDialogState = rememberedInputState as h0_2<InputDialogState>
        var rememberedSuperSerieState: Any? = ComposerSteps.endGroupAndRemembered(composer2, false, 406383447)
        if (rememberedSuperSerieState == empty) {
            // SuperSerieItemState supplies the super-serie dialog's visibility, title, initial
            // value and values.
            rememberedSuperSerieState = com.bumptech.glide.d_2.b0(SuperSerieItemState(), policy)
            composer2.h0(rememberedSuperSerieState)
        }
        val superSerieState = rememberedSuperSerieState as h0_2<SuperSerieItemState>
        var rememberedChoiceDialog: Any? = ComposerSteps.endGroupAndRemembered(composer2, false, 406386678)
        if (rememberedChoiceDialog == empty) {
            // The choice dialog opens when this holder's value is true, read as choiceVisible
            // further down.
            rememberedChoiceDialog = com.bumptech.glide.d_2.b0(false, policy)
            composer2.h0(rememberedChoiceDialog)
        }
        val showChoiceDialog = rememberedChoiceDialog as h0_2<Boolean>
        var rememberedSelectedItem: Any? = ComposerSteps.endGroupAndRemembered(composer2, false, 406388761)
        if (rememberedSelectedItem == empty) {
            // selectedItem goes to the sheet content, the filter screen and every item-dialog
            // action, so all of them hold the same item.
            rememberedSelectedItem = com.bumptech.glide.d_2.b0(null, policy)
            composer2.h0(rememberedSelectedItem)
        }
        val selectedItem = rememberedSelectedItem as h0_2<WorkoutItem2?>
        var rememberedWarningDialog: Any? = ComposerSteps.endGroupAndRemembered(composer2, false, 406392098)
        if (rememberedWarningDialog == empty) {
            // Starts false, and this holder alone sets the three-option warning's visibility; none
            // of the choice dialog's actions receive it.
            rememberedWarningDialog = com.bumptech.glide.d_2.b0(false, policy)
            composer2.h0(rememberedWarningDialog)
        }
        val showWarningDialog = rememberedWarningDialog as h0_2<Boolean>
        var rememberedPendingState: Any? = ComposerSteps.endGroupAndRemembered(composer2, false, 406394516)
        if (rememberedPendingState == empty) {
            // pendingState starts null and is shared by the sheet content, the filter screen, the
            // three item actions and the item dismiss.
            rememberedPendingState = com.bumptech.glide.d_2.b0(null, policy)
            composer2.h0(rememberedPendingState)
        }
        val pendingState = rememberedPendingState as h0_2<Any?>
        var rememberedRefresh: Any? = ComposerSteps.endGroupAndRemembered(composer2, false, 406397602)
        if (rememberedRefresh == empty) {
            // needsRefresh starts false and reaches the filter screen, the success and failure
            // actions and the lifecycle effect, but never the sheet content.
            rememberedRefresh = com.bumptech.glide.d_2.b0(false, policy)
            composer2.h0(rememberedRefresh)
        }
        val needsRefresh = rememberedRefresh as h0_2<Boolean>
        composer2.t(false)
        // Two V calls with their own keys come before the scope lookup, and two t(false) calls
        // follow it.
        composer2.V(773894976)
        composer2.V(-492369756)
        val rememberedScope = composer2.K()
        // The scope is created only on the first pass. Later passes cast the stored object back,
        // so both branches must yield an N.D_2.
        val scopeHolder = if (rememberedScope == empty) {
            ComposerSteps.rememberScopeCanceller(N.s_2.i(composer2), composer2)
        } else {
            rememberedScope
        }
        composer2.t(false)
        // The y field of the stored holder is passed to both the sheet content and the filter
        // screen, so both get the same scope object.
        val coroutineScope = (scopeHolder as N.D_2).y
        composer2.t(false)
        // Only the filter screen receives this title.
        val screenTitle = com.bumptech.glide.d_2.w0(2131953492, composer2)
        // LocalContext's value is cast to Context and read again on every pass; it is not
        // remembered.
        val context = composer2.m(LocalContext) as Context
        // One BookingCallback is shared by the dispatcher and the lifecycle effect below, so both
        // report through the same object.
        val bookingCallback = BookingCallback(bookingWorkoutViewModel, 0)
        val modifier: FillElement = androidx.compose.foundation.layout.d_2.c
        // The sheet call receives two lambdas built under distinct keys: the sheet content and,
        // after sheetState and the fixed arguments, the filter screen. Ten objects go to both,
        // among them blockState, workoutState, sheetState, coroutineScope and the view model, so
        // both work on the same instances.
        G.Z1_2.a(
            dg.G_2.l(
                composer2, 1194648207,
                WorkoutSheetContent2(
                    blockState, workoutState, coroutineScope, openAddOrReplaceExercise, openReorderWorkout,
                    bookingWorkoutViewModel, sheetState, inputDialogState, pendingState, openShowExercise,
                    selectedItem, onCloneLoad, openAddOrReplaceExerciseInSuperSet, openReorderSuperSerie,
                    superSerieState
                )
            ), modifier, sheetState, false, null, 0.0f, 0L, 0L, 0L,
            dg.G_2.l(
                composer2, 2102348534,
                WorkoutFilterScreen(
                    onBackPressed, bookingWorkoutViewModel, customApp, stringResource, openShowExercise,
                    onClickReadQR, workoutState, actionState, pendingState, coroutineScope, blockState, sheetState,
                    customApp2, showWarningDialog, showChoiceDialog, screenTitle, selectedItem, inputDialogState,
                    superSerieState, needsRefresh
                )
            ), composer2, 805306934, 504
        )
        // The three input fields are copied out as plain values, while the dismiss and confirm
        // actions get the inputDialogState holder itself.
        val inputVisible = inputDialogState.value.isVisible
        val inputEnabled = inputDialogState.value.isEnabled
        val inputValue = inputDialogState.value.value
        composer2.V(407217919)
        var rememberedInputDismiss = composer2.K()
        if (rememberedInputDismiss == empty) {
            // Unlike the holders above, this action is not passed to h0 here. Each dialog passes
            // its own number (23, 24, 20, 21, 22).
            rememberedInputDismiss = RememberedActions.rememberStateAction(inputDialogState, 23, composer2)
        }
        val onInputDismiss = rememberedInputDismiss as Rf.a_2
        composer2.t(false)
        // StateConfirmAction takes 1 here, 2 for the super-serie dialog and 0 for the choice
        // dialog, each with that dialog's own holder.
        InputDialogs.InputDialog(
            inputVisible, inputEnabled, inputValue, customApp, customApp2, onInputDismiss,
            StateConfirmAction(bookingWorkoutViewModel, inputDialogState, 1), composer2, 196608, 0
        )
        val superSerieVisible = superSerieState.value.isVisible
        composer2.V(407238321)
        var rememberedSuperSerieDismiss = composer2.K()
        if (rememberedSuperSerieDismiss == empty) {
            rememberedSuperSerieDismiss = RememberedActions.rememberStateAction(superSerieState, 24, composer2)
        }
        val onSuperSerieDismiss = rememberedSuperSerieDismiss as Rf.a_2
        composer2.t(false)
        // A null title reaches the dialog as an empty string; the initial value and values are
        // passed unchanged.
        val superSerieTitle = superSerieState.value.title
        SuperSerieDialogs.SuperSerieDialog(
            superSerieVisible, onSuperSerieDismiss, superSerieTitle ?: "", superSerieState.value.initialValue,
            superSerieState.value.values, customApp, customApp2,
            StateConfirmAction(bookingWorkoutViewModel, superSerieState, 2), composer2, 48, 0
        )
        // Any one of the three flags opens the error dialog, even when the other state holds no
        // message.
        val showErrorDialog =
            workoutState.value.hasError || workoutState.value.hasRequestError || actionState.value.hasError
        // The error and failure dialogs share the title, subtitle and button strings and the
        // trailing 16224; they differ in body and reason.
        val errorTitle = com.bumptech.glide.d_2.w0(2131953140, composer2)
        val errorSubtitle = com.bumptech.glide.d_2.w0(2131953435, composer2)
        val errorBody = com.bumptech.glide.d_2.w0(2131952240, composer2)
        // The message comes from workoutState first, then from actionState, and only when both are
        // null from the fixed string at line 214.
        var errorMessage = workoutState.value.errorMessage
        if (errorMessage == null) {
            errorMessage = actionState.value.errorMessage
        }
        // The fallback string is fetched only when both messages are null, inside its own V and
        // t(false) pair.
        composer2.V(407269217)
        val errorReason = errorMessage ?: com.bumptech.glide.d_2.w0(2131952243, composer2)
        composer2.t(false)
        val errorButton = com.bumptech.glide.d_2.w0(2131951776, composer2)
        // Of the dialog actions, only this one gets onBackPressed and workoutState.
        val errorAction = WorkoutActionHandler2(bookingWorkoutViewModel, onBackPressed, workoutState)
        val errorConfig = DialogScreenConfig(
            errorTitle, errorSubtitle, errorBody, errorReason, errorButton, null, null, errorAction, null, null,
            false, null, 16224
        )
        // The same ERROR screen value is reused by the item dialog and the failure dialog.
        val screen = LevelResultScreen.ERROR
        com.bumptech.glide.e_2.p(showErrorDialog, errorConfig, screen, composer2, 384)
        // This warning follows actionState.showWarning; its confirm and cancel go through
        // ClassFilterAction 2 and 3 with the same actionState.
        val showWarning = actionState.value.showWarning
        val warningTitle = com.bumptech.glide.d_2.w0(2131953614, composer2)
        val warningSubtitle = com.bumptech.glide.d_2.w0(2131952745, composer2)
        val warningBody = com.bumptech.glide.d_2.w0(2131952746, composer2)
        val warningConfirm = com.bumptech.glide.d_2.w0(2131951788, composer2)
        val warningCancel = com.bumptech.glide.d_2.w0(2131951668, composer2)
        val warningConfirmAction = ClassFilterAction(bookingWorkoutViewModel, actionState, 2)
        val warningCancelAction = ClassFilterAction(bookingWorkoutViewModel, actionState, 3)
        com.bumptech.glide.e_2.p(
            showWarning,
            DialogScreenConfig(
                warningTitle, warningSubtitle, warningBody, null, warningConfirm, warningCancel, null,
                warningConfirmAction, warningCancelAction, null, false, null, 15944
            ),
            LevelResultScreen.WARNING, composer2, 384
        )
        // This dialog follows the local showWarningDialog holder. It is separate from
        // actionState.showWarning at line 224, which drives the other warning.
        val warningVisible = showWarningDialog.value
        // The three-option warning reuses the title string of the warning above but has its own
        // subtitle and body.
        val cancelTitle = com.bumptech.glide.d_2.w0(2131953614, composer2)
        val cancelSubtitle = com.bumptech.glide.d_2.w0(2131952744, composer2)
        val cancelBody = com.bumptech.glide.d_2.w0(2131953613, composer2)
        val cancelFirstOption = com.bumptech.glide.d_2.w0(2131952428, composer2)
        val cancelSecondOption = com.bumptech.glide.d_2.w0(2131952426, composer2)
        val cancelThirdOption = com.bumptech.glide.d_2.w0(2131952425, composer2)
        val infoKind = InfoKind.WARNING
        composer2.V(407354891)
        var rememberedCancelDismiss = composer2.K()
        if (rememberedCancelDismiss == empty) {
            rememberedCancelDismiss = RememberedActions.rememberStateAction(showWarningDialog, 20, composer2)
        }
        val onCancelDismiss = rememberedCancelDismiss as Rf.a_2
        composer2.t(false)
        // The first option is rebuilt on every pass, while the second is stored once and reused.
        val onCancelFirst = CancelReasonAction2(bookingWorkoutViewModel, showWarningDialog, showChoiceDialog, 0)
        composer2.V(407345621)
        var rememberedCancelSecond = composer2.K()
        if (rememberedCancelSecond == empty) {
            // The second option gets both holders, like the first, but no view model; the third
            // option's action gets only showWarningDialog.
            rememberedCancelSecond = ActionNav(showWarningDialog, showChoiceDialog, 3)
            composer2.h0(rememberedCancelSecond)
        }
        val onCancelSecond = rememberedCancelSecond as Rf.a_2
        val rememberedCancelThird = ComposerSteps.endGroupAndRemembered(composer2, false, 407352331)
        val onCancelThird = (
            if (rememberedCancelThird == empty) {
                RememberedActions.rememberStateAction(showWarningDialog, 21, composer2)
            } else {
                rememberedCancelThird
            }
            ) as Rf.a_2
        composer2.t(false)
        WarningDialogs.WarningDialog(
            warningVisible, onCancelDismiss, cancelTitle, infoKind, cancelSubtitle, cancelBody, cancelFirstOption,
            onCancelFirst, cancelSecondOption, onCancelSecond, cancelThirdOption, onCancelThird, composer2,
            805309488, 48, 0
        )
        // The choice dialog's confirm and result actions both take showChoiceDialog, so either can
        // close it through the holder.
        val choiceVisible = showChoiceDialog.value
        val choiceTitle = com.bumptech.glide.d_2.w0(2131952416, composer2)
        val choiceSubtitle = com.bumptech.glide.d_2.w0(2131953515, composer2)
        val choiceBody = com.bumptech.glide.d_2.w0(2131953239, composer2)
        val onChoiceConfirm = StateConfirmAction(bookingWorkoutViewModel, showChoiceDialog, 0)
        val onChoiceResult = StateResultAction(bookingWorkoutViewModel, showChoiceDialog, 0)
        composer2.V(407385618)
        val rememberedChoiceDismiss = composer2.K()
        val onChoiceDismiss = (
            if (rememberedChoiceDismiss == empty) {
                RememberedActions.rememberStateAction(showChoiceDialog, 22, composer2)
            } else {
                rememberedChoiceDismiss
            }
            ) as Rf.a_2
        composer2.t(false)
        // The config holds the strings, the confirm and result actions and the dismiss; the two
        // colours are passed beside it.
        ConfirmDialogs.ChoiceDialog(
            choiceVisible,
            ChoiceDialogConfig(choiceTitle, choiceSubtitle, choiceBody, onChoiceConfirm, onChoiceResult, onChoiceDismiss),
            customApp, customApp2, composer2, 0
        )
        // The item dialog is visible exactly while an item is selected. Dismissing it goes through
        // ActionNav with selectedItem and pendingState.
        val showItemDialog = selectedItem.value != null
        // The item dialog takes its title string from the error dialog and its subtitle string
        // from the choice dialog.
        val itemTitle = com.bumptech.glide.d_2.w0(2131953140, composer2)
        val itemSubtitle = com.bumptech.glide.d_2.w0(2131953515, composer2)
        val itemBody = com.bumptech.glide.d_2.w0(2131952559, composer2)
        val itemFirstButton = com.bumptech.glide.d_2.w0(2131952728, composer2)
        val itemSecondButton = com.bumptech.glide.d_2.w0(2131952730, composer2)
        val itemThirdButton = com.bumptech.glide.d_2.w0(2131952729, composer2)
        // All three buttons share selectedItem and pendingState and differ only in the number (1,
        // 2, 3).
        val onItemFirst = CancelReasonAction2(selectedItem, bookingWorkoutViewModel, pendingState, 1)
        val onItemSecond = CancelReasonAction2(selectedItem, bookingWorkoutViewModel, pendingState, 2)
        val onItemThird = CancelReasonAction2(selectedItem, bookingWorkoutViewModel, pendingState, 3)
        composer2.V(407450131)
        var rememberedItemDismiss = composer2.K()
        if (rememberedItemDismiss == empty) {
            // ActionNav takes 4 here with selectedItem and pendingState, and 3 with the two
            // warning holders for the second option.
            rememberedItemDismiss = ActionNav(selectedItem, pendingState, 4)
            composer2.h0(rememberedItemDismiss)
        }
        val onItemDismiss = rememberedItemDismiss as Rf.a_2
        composer2.t(false)
        // Only this config passes true and a dismiss action in the slots the others fill with
        // false and null, and it goes to ResultDialog instead of e_2.p.
        ScreenComposables.ResultDialog(
            showItemDialog,
            DialogScreenConfig(
                itemTitle, itemSubtitle, itemBody, null, itemFirstButton, itemSecondButton, itemThirdButton,
                onItemFirst, onItemSecond, onItemThird, true, onItemDismiss, 12296
            ),
            screen, composer2, 384
        )
        // The overlay follows actionState.isLoading and gets only the primary colour.
        ConfirmDialogs.LoadingOverlay(actionState.value.isLoading, customApp, composer2, 0)
        // Each notice follows its own actionState flag, passed as the call's last argument.
        val showFirstNotice = actionState.value.showFirstNotice
        val firstNoticeTitle = com.bumptech.glide.d_2.w0(2131953499, composer2)
        val firstNoticeBody = com.bumptech.glide.d_2.w0(2131953500, composer2)
        val acceptText = com.bumptech.glide.d_2.w0(2131951671, composer2)
        // Locale.ROOT keeps the uppercase button text from changing with the device locale;
        // Turkish, for example, maps "i" to a dotted capital.
        val locale = Locale.ROOT
        val firstNoticeButton = acceptText.uppercase(locale)
        // Both notices pass 160, no cancel text and no second action, with BookingActionHandler 1
        // and 2; the two choice dialogs further down pass 0 and fill both.
        ConfirmDialogs.ConfirmDialog(
            0, 160, customApp, composer2, firstNoticeTitle, firstNoticeBody, firstNoticeButton, null,
            BookingActionHandler(bookingWorkoutViewModel, 1), null, showFirstNotice
        )
        val showSecondNotice = actionState.value.showSecondNotice
        val secondNoticeTitle = com.bumptech.glide.d_2.w0(2131953494, composer2)
        val secondNoticeBody = com.bumptech.glide.d_2.w0(2131952692, composer2)
        // Same source string as acceptText, fetched again rather than reused.
        val secondNoticeButton = com.bumptech.glide.d_2.w0(2131951671, composer2).uppercase(locale)
        ConfirmDialogs.ConfirmDialog(
            0, 160, customApp, composer2, secondNoticeTitle, secondNoticeBody, secondNoticeButton, null,
            BookingActionHandler(bookingWorkoutViewModel, 2), null, showSecondNotice
        )
        // This dialog is the only one here drawn with LevelResultScreen.SUCCESS.
        val showSuccess = actionState.value.showSuccess
        val successTitle = com.bumptech.glide.d_2.w0(2131952624, composer2)
        val successSubtitle = com.bumptech.glide.d_2.w0(2131953244, composer2)
        val successBody = com.bumptech.glide.d_2.w0(2131953248, composer2)
        val successButton = com.bumptech.glide.d_2.w0(2131951722, composer2)
        // Success and failure both receive needsRefresh and differ only in the number (1 and 2).
        val onSuccess = StateResultAction(bookingWorkoutViewModel, needsRefresh, 1)
        com.bumptech.glide.e_2.p(
            showSuccess,
            DialogScreenConfig(
                successTitle, successSubtitle, successBody, null, successButton, null, null, onSuccess, null, null,
                false, null, 16232
            ),
            LevelResultScreen.SUCCESS, composer2, 384
        )
        val showFailure = actionState.value.showFailure
        val failureTitle = com.bumptech.glide.d_2.w0(2131953140, composer2)
        val failureSubtitle = com.bumptech.glide.d_2.w0(2131953435, composer2)
        val failureBody = com.bumptech.glide.d_2.w0(2131953247, composer2)
        val failureReason = com.bumptech.glide.d_2.w0(2131953232, composer2)
        val failureButton = com.bumptech.glide.d_2.w0(2131951776, composer2)
        val onFailure = StateResultAction(bookingWorkoutViewModel, needsRefresh, 2)
        com.bumptech.glide.e_2.p(
            showFailure,
            DialogScreenConfig(
                failureTitle, failureSubtitle, failureBody, failureReason, failureButton, null, null, onFailure,
                null, null, false, null, 16224
            ),
            screen, composer2, 384
        )
        val showFirstChoice = actionState.value.showFirstChoice
        val firstChoiceTitle = com.bumptech.glide.d_2.w0(2131952674, composer2)
        val firstChoiceBody = com.bumptech.glide.d_2.w0(2131952673, composer2)
        // Both choice dialogs share the title and button strings. They differ in body text and in
        // their handlers: ClassFilterAction 0/1 and BookingActionHandler 3/4.
        val firstChoiceConfirm = com.bumptech.glide.d_2.w0(2131951703, composer2).uppercase(locale)
        val firstChoiceCancel = com.bumptech.glide.d_2.w0(2131951691, composer2).uppercase(locale)
        ConfirmDialogs.ConfirmDialog(
            0, 0, customApp, composer2, firstChoiceTitle, firstChoiceBody, firstChoiceConfirm, firstChoiceCancel,
            ClassFilterAction(bookingWorkoutViewModel, actionState, 0),
            BookingActionHandler(bookingWorkoutViewModel, 3), showFirstChoice
        )
        val showSecondChoice = actionState.value.showSecondChoice
        val secondChoiceTitle = com.bumptech.glide.d_2.w0(2131952674, composer2)
        val secondChoiceBody = com.bumptech.glide.d_2.w0(2131952676, composer2)
        val secondChoiceConfirm = com.bumptech.glide.d_2.w0(2131951703, composer2).uppercase(locale)
        val secondChoiceCancel = com.bumptech.glide.d_2.w0(2131951691, composer2).uppercase(locale)
        ConfirmDialogs.ConfirmDialog(
            0, 0, customApp, composer2, secondChoiceTitle, secondChoiceBody, secondChoiceConfirm,
            secondChoiceCancel, ClassFilterAction(bookingWorkoutViewModel, actionState, 1),
            BookingActionHandler(bookingWorkoutViewModel, 4), showSecondChoice
        )
        // The dispatcher takes the same context and callback as the lifecycle effect below.
        N.s_2.a(Ff.x_2.a, ActionDispatcher(bookingWorkoutViewModel, context, bookingCallback, 20), composer2)
        // Besides the context and callback, the effect gets needsRefresh, the holder the success
        // and failure actions also receive, along with the number 17.
        ScreenComposables.LifecycleEffect(
            WorkoutActionLambdaActivity(bookingWorkoutViewModel, context, bookingCallback, needsRefresh, 17),
            composer2, 0
        )
        composer2.V(407626136)
        // Re-creates the back action only when onBackPressed changed.
        val backChanged = (changed and 0x70 xor 0x30) > 32 && composer2.g(onBackPressed) || (changed and 0x30) == 32
        var rememberedBack = composer2.K()
        // When neither test holds, the ScrollHolder stored on an earlier pass is reused, so the
        // back handler keeps calling the onBackPressed it was first built with.
        if (backChanged || rememberedBack == empty) {
            rememberedBack = ScrollHolder(1, onBackPressed)
            composer2.h0(rememberedBack)
        }
        val onBack = rememberedBack as Rf.a_2
        composer2.t(false)
        com.bumptech.glide.d_2.f(false, onBack, composer2, 0, 1)
        // This runs in the body, not in an effect, so every pass that sees isFinished true clears
        // errors and calls onBackPressed(false) again.
        if (workoutState.value.isFinished) {
            bookingWorkoutViewModel.clearErrors()
            onBackPressed.invoke(false)
        }
        val endRestartGroup = composer2.v()
        if (endRestartGroup != null) {
            // Reruns this function with the same arguments, including `changed`. Any parameter
            // added to `o` must also be passed here, or the rerun will use stale values.
            endRestartGroup.d = BookingWorkoutContentUpdate(
                bookingWorkoutViewModel, onBackPressed, openAddOrReplaceExercise,
                openAddOrReplaceExerciseInSuperSet, openShowExercise, openReorderWorkout, openReorderSuperSerie,
                onCloneLoad, onClickReadQR, changed
            )
        }
    }
}
