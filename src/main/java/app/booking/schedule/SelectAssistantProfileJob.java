/*
 * Coroutine body that selects a given member in an AssistantsViewModel. It finds the member's
 * position in otherAssistants by id. Only when the member is found does it store the member as
 * selected and publish a state with that position as the index to scroll to.
 * AssistantsViewModel.onMemberSelected launches it on the view model scope.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SelectAssistantProfileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantsViewModel viewModel;
    public final MemberPublicProfile profile;

    public SelectAssistantProfileJob(AssistantsViewModel assistantsViewModel, MemberPublicProfile memberPublicProfile, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantsViewModel;
        this.profile = memberPublicProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAssistantProfileJob(this.viewModel, this.profile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAssistantProfileJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AssistantsViewModel assistantsViewModel = this.viewModel;
        // A linear search by id where the first match wins, so with duplicate ids the lower index
        // is used.
        Iterator it = assistantsViewModel.otherAssistants.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // i3 is the next index, so i holds the current element's position when the loop
            // breaks. For ids [a, b, c] and profile b, the loop stops with i = 1.
            int i3 = i + 1;
            MemberPublicProfile memberPublicProfile = (MemberPublicProfile) it.next();
            String id2 = memberPublicProfile.getId();
            MemberPublicProfile memberPublicProfile2 = this.profile;
            // profile must be non-null because getId is called on it. Ids are compared with
            // areEqual, so two null ids match.
            if (Intrinsics.areEqual(id2, memberPublicProfile2.getId())) {
                break;
            }
            i = i3;
        }
        // A profile absent from the list leaves selectedAssistant and uiState unchanged.
        if (i >= 0) {
            // The stored selection is the passed profile, not the list element with the same id.
            assistantsViewModel.selectedAssistant = this.profile;
            assistantsViewModel.uiState.setValue(new OtherAssistantsUiState(assistantsViewModel.otherAssistants, assistantsViewModel.selectedAssistant, new Integer(i)));
        }
        return Unit.INSTANCE;
    }
}
