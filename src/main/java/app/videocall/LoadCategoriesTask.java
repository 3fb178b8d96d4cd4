package app.videocall;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a new screen state whose professional list is narrowed by query. The conversation list
 * (selectedItems) is passed through untouched.
 */
public final class LoadCategoriesTask extends Lf.i_2 implements Rf.e_2 {
    public final ChatListViewModel viewModel;
    public final String query;

    public LoadCategoriesTask(ChatListViewModel viewModel, String query, Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new LoadCategoriesTask(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCategoriesTask) create((dg.E_2) obj, (Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        ChatListViewModel chatListViewModel = this.viewModel;
        ArrayList conversations = chatListViewModel.selectedItems;
        String query = this.query;
        // A non-empty query keeps only categories whose name passes the check against it. An empty
        // query keeps every category.
        if (query.length() > 0) {
            ArrayList<ProfessionalCategory> pendingItems = chatListViewModel.pendingItems;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : pendingItems) {
                if (ag.j_2.q1(((ProfessionalCategory) obj2).getName(), query, true)) {
                    arrayList.add(obj2);
                }
            }
            obj = arrayList;
        } else {
            List<ProfessionalCategory> list = chatListViewModel.pendingItems;
            // Both branches build a fresh list, so the state never holds pendingItems itself.
            ArrayList arrayList2 = new ArrayList(Tf.a_2.C1(list, 10));
            for (ProfessionalCategory add : list) {
                arrayList2.add((ProfessionalCategory) add);
            }
            obj = arrayList2;
        }
        // Mask 9 forces loading and notifyError to false.
        return new ChatScreenState(false, conversations, (ArrayList) obj, false, 9);
    }
}
