/*
 * Coroutine body that fills an AssistantsViewModel from its assistantsData. It copies the selected
 * member and the list of other assistants, finds the selected member's position in that list by
 * id, and publishes a new OtherAssistantsUiState. AssistantsViewModel launches it from its
 * constructor on the view model scope.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class LoadAssistantsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantsViewModel viewModel;

    public LoadAssistantsJob(AssistantsViewModel assistantsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model and the new continuation.
        return new LoadAssistantsJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAssistantsJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so this is the only use of obj.
        ResultKt.throwOnFailure(obj);
        AssistantsViewModel assistantsViewModel = this.viewModel;
        OtherAssistantsData otherAssistantsData = assistantsViewModel.assistantsData;
        assistantsViewModel.selectedAssistant = otherAssistantsData != null ? otherAssistantsData.getMemberSelected() : null;
        List otherAssistants =
                otherAssistantsData != null ? otherAssistantsData.getOtherAssistants() : null;
        // A null data object and a null list both become the empty list, so otherAssistants is
        // never null afterwards.
        if (otherAssistants == null) {
            otherAssistants = EmptyList.INSTANCE;
        }
        assistantsViewModel.otherAssistants = otherAssistants;
        // The index stays 0 when assistantsData or its list is null, so scrollIndex is 0, not -1,
        // in that case.
        int i = 0;
        List<MemberPublicProfile> otherAssistants2 = otherAssistantsData != null
                ? otherAssistantsData.getOtherAssistants() : null;
        if (otherAssistants2 != null) {
            Iterator<MemberPublicProfile> it = otherAssistants2.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                // Matching is by id with areEqual, so with no selected member the search looks for
                // an id of null. For ids [a, b, c], selecting b gives 1 and selecting d gives -1.
                String id = it.next().getId();
                MemberPublicProfile assistantSelected = assistantsViewModel.selectedAssistant;
                if (Intrinsics.areEqual(id, assistantSelected != null ? assistantSelected.getId() : null)) {
                    break;
                }
                i2++;
            }
            i = i2;
        }
        assistantsViewModel.scrollIndex = i;
        // indexToScroll is passed as null here; the found index is kept only in scrollIndex.
        assistantsViewModel.uiState.setValue(new OtherAssistantsUiState(
                assistantsViewModel.otherAssistants, assistantsViewModel.selectedAssistant, null));
        return Unit.INSTANCE;
    }
}
