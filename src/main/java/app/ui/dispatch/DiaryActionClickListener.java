/*
 * Turns a click on a diary row into a navigation call, choosing by the int fixed at construction
 * which BookingAction to build from the row's item and which destination to open. The adapter
 * passes 0 for induction tasks, 1 for services, 2 for web activities and 3 for video calls. Every
 * branch reads the NavController held by the view holder and navigates only when the current
 * destination defines the matching action, so a click that cannot be routed does nothing.
 */
package app.ui.dispatch;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.navigation4.ActionMainDiaryToNavToScheduledVideocall;
import app.navigation4.ActionToBookingDetailFragment;
import app.navigation4.ActionToNavToExternalActivity;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick their own branches; any other value, such as the 3 the adapter
     * passes, takes the default branch.
     */
    public final int actionType;
    public final DiaryActivityDataItem item;
    public final DiaryActivityViewHolder viewHolder;

    public DiaryActionClickListener(DiaryActivityDataItem diaryActivityDataItem, DiaryActivityViewHolder diaryActivityViewHolder, int actionType) {
        this.actionType = actionType;
        this.item = diaryActivityDataItem;
        this.viewHolder = diaryActivityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        DiaryActivityViewHolder diaryActivityViewHolder = this.viewHolder;
        DiaryActivityDataItem diaryActivityDataItem = this.item;
        switch (i) {
            case 0: {
                // Null checks happen at click time, not in the constructor, so a null item or
                // holder throws only when the row is tapped.
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");

                NavController navController = diaryActivityViewHolder.navController;
                // Only this branch fills the numeric id and action id slots and leaves both string
                // id slots null; the last argument tags the action with the INDUCTION_TASK id.
                BookingAction bookingAction = new BookingAction((String) null, (String) null, Integer.valueOf(diaryActivityDataItem.getId()), (Integer) null, Integer.valueOf(diaryActivityDataItem.getIdAction()), diaryActivityDataItem.getName(), (String) null, BookingActionType.CANCEL_APPOINTMENT, (String) null, (String) null, diaryActivityDataItem.getDuration(), (String) null, (String) null, (String) null, (String) null, DiaryActivityActions.INDUCTION_TASK.getId());
                // The booking action is wrapped in a config object before it reaches the
                // destination, unlike the other branches, which pass it directly.
                InductionAssistantConfigData inductionAssistantConfigData = new InductionAssistantConfigData(false, bookingAction, null);
                ActionToBookingDetailFragment navDirections = new ActionToBookingDetailFragment(inductionAssistantConfigData);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // The current destination is null while the back stack is empty, and then the
                // click is dropped.
                NavDestination currentBackStackEntry = navController.getCurrentDestination();
                // Navigation happens only when the current destination has the given action;
                // otherwise the click is silently ignored.
                if (currentBackStackEntry != null && currentBackStackEntry.getAction(navDirections.getActionId()) != null) {
                    navController.navigate(navDirections);
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");

                NavController navController = diaryActivityViewHolder.navController;
                // Uses the string ids and image URL but leaves room, URL, staff and date null, and
                // tags the action with the SERVICE id.
                BookingAction bookingAction = new BookingAction(diaryActivityDataItem.getIdV2(), diaryActivityDataItem.getIdActionV2(), (Integer) null, (Integer) null, (Integer) null, diaryActivityDataItem.getName(), (String) null, BookingActionType.CANCEL_APPOINTMENT, diaryActivityDataItem.getUrlImage(), (String) null, diaryActivityDataItem.getDuration(), (String) null, (String) null, (String) null, (String) null, DiaryActivityActions.SERVICE.getId());
                ActionToNavToExternalActivity navDirections = new ActionToNavToExternalActivity(bookingAction);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentBackStackEntry = navController.getCurrentDestination();
                // Without this check, navigate would throw an IllegalArgumentException when the
                // current destination lacks the action, for example on a quick second tap after
                // the first has already left the screen.
                if (currentBackStackEntry != null && currentBackStackEntry.getAction(R.id.navToExternalActivity) != null) {
                    navController.navigate(navDirections);
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");

                NavController navController = diaryActivityViewHolder.navController;
                // Same destination as the service branch, told apart by this booking action also
                // carrying room, URL, staff and date and the ACTIVITY_TO_WEB id.
                BookingAction bookingAction = new BookingAction(diaryActivityDataItem.getIdV2(), diaryActivityDataItem.getIdActionV2(), (Integer) null, (Integer) null, (Integer) null, diaryActivityDataItem.getName(), (String) null, BookingActionType.CANCEL_APPOINTMENT, diaryActivityDataItem.getUrlImage(), diaryActivityDataItem.getRoom(), diaryActivityDataItem.getDuration(), (String) null, diaryActivityDataItem.getUrl(), diaryActivityDataItem.getStaff(), diaryActivityDataItem.getDate(), DiaryActivityActions.ACTIVITY_TO_WEB.getId());
                ActionToNavToExternalActivity navDirections = new ActionToNavToExternalActivity(bookingAction);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentBackStackEntry = navController.getCurrentDestination();
                if (currentBackStackEntry != null && currentBackStackEntry.getAction(R.id.navToExternalActivity) != null) {
                    navController.navigate(navDirections);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");

                NavController navController = diaryActivityViewHolder.navController;
                // Like the web branch but also passes the description; the action is tagged with
                // the ACTIVITY_TO_WEB id as well.
                ActionMainDiaryToNavToScheduledVideocall navDirections = new ActionMainDiaryToNavToScheduledVideocall(new BookingAction(diaryActivityDataItem.getIdV2(), diaryActivityDataItem.getIdActionV2(), (Integer) null, (Integer) null, (Integer) null, diaryActivityDataItem.getName(), diaryActivityDataItem.getDescription(), BookingActionType.CANCEL_APPOINTMENT, diaryActivityDataItem.getUrlImage(), diaryActivityDataItem.getRoom(), diaryActivityDataItem.getDuration(), (String) null, diaryActivityDataItem.getUrl(), diaryActivityDataItem.getStaff(), diaryActivityDataItem.getDate(), DiaryActivityActions.ACTIVITY_TO_WEB.getId()));
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentBackStackEntry = navController.getCurrentDestination();
                // This branch checks the scheduled videocall action id, which differs from the
                // external activity action tested by branches 1 and 2.
                if (currentBackStackEntry != null && currentBackStackEntry.getAction(R.id.actionMainDiaryToScheduledVideocall) != null) {
                    navController.navigate(navDirections);
                    return;
                }
                return;
            }
        }
    }
}
