package app.videocall;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a new screen state whose conversation list is narrowed by query. The professional list
 * (pendingItems) is passed through untouched.
 */
public final class LoadConversationsTask extends Lf.i_2 implements Rf.e_2 {
    public final ChatListViewModel viewModel;
    public final String query;

    public LoadConversationsTask(ChatListViewModel viewModel, String query, Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new LoadConversationsTask(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationsTask) create((dg.E_2) obj, (Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        ChatListViewModel chatListViewModel = this.viewModel;
        ArrayList professionals = chatListViewModel.pendingItems;
        String query = this.query;
        // A non-empty query keeps only conversations whose name passes the check against it. An
        // empty query keeps every conversation.
        if (query.length() > 0) {
            ArrayList<ConversationActive> conversations = chatListViewModel.selectedItems;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : conversations) {
                if (ag.j_2.q1(((ConversationActive) obj2).getName(), query, true)) {
                    arrayList.add(obj2);
                }
            }
            obj = arrayList;
        } else {
            List<ConversationActive> list = chatListViewModel.selectedItems;
            // Both branches build a fresh list, so the state never holds selectedItems itself.
            ArrayList arrayList2 = new ArrayList(Tf.a_2.C1(list, 10));
            for (ConversationActive add : list) {
                arrayList2.add((ConversationActive) add);
            }
            obj = arrayList2;
        }
        // Mask 9 forces loading and notifyError to false.
        return new ChatScreenState(false, (ArrayList) obj, professionals, false, 9);
    }
}
