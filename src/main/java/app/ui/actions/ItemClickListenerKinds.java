/*
 * Kinds of ItemClickListener whose owners are classes not in the build (the diet's plan tabs, the
 * induction tasks, the login's accounts, centres and countries lists, the questionnaires list, and the
 * workout sessions), moved here word for word from
 * ItemClickListener.java with the imports; each goes back there when its classes compile.
 */
package app.ui.actions;

import K1.B_2;
import K1.v_2;

import android.view.View;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.login.fragment.AccountSelectorFragment;

import dietbinding.FragmentDietBinding;

import app.diet.viewmodel.DietPlanViewModel;
import dietmodel.SyncPlanTask;

import inductionflow.InductionTaskDetailsFlow;

import loginadapters.AccountsListAdapter;
import loginadapters.CentersListAdapter;
import loginadapters.CountriesListAdapter;

import loginbinding.FragmentSelectMembersBinding;
import app.binding2.RecyclerButtonBindingBase;

import loginscreens.CentersToRegisterFragment;
import loginscreens.CountriesPhoneListBottomSheet;

import onboarding.OnBoardingTaskAdapter;

import questionnaireadapters.QuestionnaireListAdapter;

import questionnaireflow.QuestionnairePreviewFlow;

import sessionadapters.WorkoutSessionsAdapter;

import java.util.List;

/**
 * One click listener serves several list rows, chosen by type: 0 diet plan sync, 1 induction task,
 * 2 account, 3 centre, 4 country, 5 questionnaire and 8 workout session. target is the owner of
 * the row and is cast separately in each case. position is the row's adapter position, and cases 2
 * and 8 shift it down by one before indexing their list.
 */
public final class ItemClickListenerKinds implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final int position;

    /**
     * Stores the three values as given. Nothing is checked here, so a type that does not match
     * target's class fails only when the row is clicked.
     */
    public ItemClickListenerKinds(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    /**
     * Workout sessions form, which fixes type 8.
     */
    public ItemClickListenerKinds(final int position, final WorkoutSessionsAdapter intakeViewHolder) {
        this(position, 8, intakeViewHolder);
    }

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0:
                // Type 0: the listener must be a DietFragment. The view model, the row's position
                // and whether the first tab is selected all go to SyncPlanTask.
                final IntakeListener listener = (IntakeListener) target;
                final DietFragment dietFragment = (DietFragment) listener;

                DietPlanViewModel viewModel = dietFragment.getViewModel();

                FragmentDietBinding binding = dietFragment.binding;
                // launch the sync in the view model's scope.
                zf.e_2.B0(P4.a_2.t0(viewModel), null, null,
                        new SyncPlanTask(viewModel, position, binding.tabs.getSelectedTabPosition() == 0, null), 3);
                break;
            case 1:
                final OnBoardingTaskAdapter onBoardingTaskAdapter = (OnBoardingTaskAdapter) target;

                // Type 1: every value is read from the task at position, with no offset.
                final int idTask = onBoardingTaskAdapter.tasks[position].getIdTask();
                final int idMemberGroupTask = onBoardingTaskAdapter.tasks[position].getIdMemberGroupTask();
                final String name = onBoardingTaskAdapter.tasks[position].getName();
                final String description = onBoardingTaskAdapter.tasks[position].getDescription();
                final int duration = onBoardingTaskAdapter.tasks[position].getDuration();
                int idState = onBoardingTaskAdapter.tasks[position].getState();
                // A task whose state equals the id of ACTION_PENDING becomes a BOOK_APPOINTMENT
                // action, and any other state gives CANCEL_APPOINTMENT.
                InductionAssistantActionType induction = InductionAssistantActionType.ACTION_PENDING;
                final BookingActionType type = idState == induction.getId() ?
                        BookingActionType.BOOK_APPOINTMENT : BookingActionType.CANCEL_APPOINTMENT;

                // BookingAction takes its arguments by position. The task's id, member group task
                // id, name, description, duration and colour fill their slots, the activity kind
                // is INDUCTION_TASK, and the remaining slots are null or fixed.
                final BookingAction bookingAction =
                        new BookingAction(
                                null,
                                null,
                                Integer.valueOf(idTask),
                                Integer.valueOf(idMemberGroupTask),
                                null,
                                name,
                                description,
                                type,
                                null,
                                null,
                                duration,
                                onBoardingTaskAdapter.tasks[position].getColor(),
                                null,
                                null,
                                null,
                                DiaryActivityActions.INDUCTION_TASK.getId(),
                                29459,
                                null
                        );

                final InductionTaskDetailsFlow induccionAssistantDetailsFlow =
                        new InductionTaskDetailsFlow(bookingAction);
                final v_2 navController = onBoardingTaskAdapter.navController;

                final B_2 navBackStackEntry = navController.e();
                // Navigation to the task details runs only when e() returns an entry and that
                // entry's j lookup with this number is non-null; otherwise the tap is ignored.
                if (!(navBackStackEntry == null || navBackStackEntry.j(2131361937) == null)) {
                    navController.k(induccionAssistantDetailsFlow);
                }
                break;
            case 2:
                final AccountsListAdapter accountsListAdapter = (AccountsListAdapter) target;

                // Type 2: the row at position p shows account p - 1, e.g. position 3 selects
                // accounts[2]. The account is stored on the fragment, and the fragment's action
                // button is enabled.
                final Account account = accountsListAdapter.accounts.get(position - 1);
                final AccountSelectorFragment accountSelectorFragment = (AccountSelectorFragment) accountsListAdapter.listener;
                accountSelectorFragment.selectedAccount = account;
                FragmentSelectMembersBinding fragmentSelectMembersBinding = accountSelectorFragment.binding;
                fragmentSelectMembersBinding.actionButton.setEnabled(true);

                // a.d is called for the tapped position and then for the previous selection, after
                // which selectedPosition moves. A value of -1 means nothing was selected yet, so
                // the first tap makes a single call. Tapping the selected row again makes two
                // calls for the same position.
                accountsListAdapter.a.d(position, 1, false);

                if (accountsListAdapter.selectedPosition != -1)
                    accountsListAdapter.a.d(accountsListAdapter.selectedPosition, 1, false);

                accountsListAdapter.selectedPosition = position;
                break;
            case 3:
                final CentersListAdapter centersListAdapter = (CentersListAdapter) target;
                // Type 3: unlike accounts, centres are read at position with no offset. The
                // centre's id goes to the adapter and the centre itself goes to the fragment.
                centersListAdapter.selectedCenterId = centersListAdapter.centers.get(position).getId();
                final CentersToRegisterItem centersToRegisterItem = centersListAdapter.centers.get(position);
                ((CentersToRegisterFragment) centersListAdapter.listener).updateSelectedCenter(centersToRegisterItem);
                // Follows the same order as accounts: e runs for the new position, then for the
                // old one unless it is -1, and then the new position is remembered.
                centersListAdapter.e(position);
                if (centersListAdapter.selectedPosition != -1) {
                    centersListAdapter.e(centersListAdapter.selectedPosition);
                }
                centersListAdapter.selectedPosition = position;
                break;
            case 4:
                final CountriesListAdapter countriesListAdapter = (CountriesListAdapter) target;

                // Type 4: the country at position supplies the code kept by the adapter and the
                // country kept by the bottom sheet, which then enables its action button.
                countriesListAdapter.selectedCountryCode = (countriesListAdapter.countries.get(position)).getCountryCode();
                final CountryPhoneCode countryPhoneCode = countriesListAdapter.countries.get(position);

                final CountriesPhoneListBottomSheet countriesPhoneListBottomSheet =
                        ((CountriesPhoneListBottomSheet) countriesListAdapter.listener);

                countriesPhoneListBottomSheet.selectedCountry = countryPhoneCode;

                RecyclerButtonBindingBase mBinding = countriesPhoneListBottomSheet.binding;

                mBinding.actionButton.setEnabled(true);
                countriesListAdapter.e(position);

                if (countriesListAdapter.selectedPosition != -1) {
                    countriesListAdapter.e(countriesListAdapter.selectedPosition);
                }

                countriesListAdapter.selectedPosition = position;
                break;
            case 5:
                // Type 5: the questionnaire at position opens its preview under the same kind of
                // guard as type 1, with a different number.
                final QuestionnaireListAdapter questionnaireListAdapter = (QuestionnaireListAdapter) target;
                final StateQuestionnaireItem stateQuestionnaireItem = questionnaireListAdapter.items.get(position);

                QuestionnairePreviewFlow questionnairePreviewFlow = new QuestionnairePreviewFlow(stateQuestionnaireItem);

                final v_2 controller = questionnaireListAdapter.navController;

                final B_2 backStackEntry = controller.e();
                if (!(backStackEntry == null || backStackEntry.j(2131361979) == null)) {
                    controller.k(questionnairePreviewFlow);
                }
                break;
            case 8:
                final WorkoutSessionsAdapter exerciseLoadHolder = (WorkoutSessionsAdapter) target;

                // Type 8: a row opens when its position is at or below lastUnlockedPosition, or
                // when its own session, sessions[position - 1], has state 0. With
                // lastUnlockedPosition 2, tapping position 2 opens session 1, while tapping
                // position 5 opens session 4 only if that session's state is 0.
                if (position <= exerciseLoadHolder.lastUnlockedPosition ||
                    ((MemberWorkoutSession) exerciseLoadHolder.sessions.get(position - 1)).getSessionState() == 0) {
                    exerciseLoadHolder.listener.onItemClick(position - 1);
                }
                break;

            // Types 6, 7 and any other unlisted value ignore the click.
            default:
                break;
        }
    }
}
