/*
 * Coroutine body that builds a ChatScreenState from the view model with the professional
 * categories filtered by a search query. A non-empty query keeps the categories in pendingItems
 * whose name contains it, ignoring case, and an empty query copies them all. The conversation list
 * is passed on untouched. The body never suspends and returns the new state directly.
 */
package app.videocall;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.util.ArrayList;
import java.util.List;

public final class LoadCategoriesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel viewModel;
    public final String query;

    public LoadCategoriesTask(ChatListViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start, carrying over the view model and the query.
        return new LoadCategoriesTask(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body with Unit as the
        // resume value.
        return ((LoadCategoriesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ChatListViewModel chatListViewModel = this.viewModel;
        // Passed as the view model's own list object; ChatScreenState does not copy it, so later
        // changes to selectedItems show through in the state.
        ArrayList conversations = chatListViewModel.selectedItems;
        String query = this.query;
        if (query.length() > 0) {
            ArrayList<ProfessionalCategory> pendingItems = chatListViewModel.pendingItems;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : pendingItems) {
                // Example: the query "card" keeps a category named "Cardio".
                if (StringsKt.contains(((ProfessionalCategory) obj2).getName(), query, true)) {
                    arrayList.add(obj2);
                }
            }
            obj = arrayList;
        } else {
            List<ProfessionalCategory> list = chatListViewModel.pendingItems;
            // Copied so the state's list is separate from pendingItems, with the source list's
            // size used to presize it.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ProfessionalCategory add : list) {
                arrayList2.add((ProfessionalCategory) add);
            }
            obj = arrayList2;
        }
        // Mask 9 forces loading and notifyError to false.
        return new ChatScreenState(false, conversations, (ArrayList) obj, false, 9);
    }
}
