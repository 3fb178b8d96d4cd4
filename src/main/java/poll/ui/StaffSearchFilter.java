package poll.ui;

import kotlin.ResultKt;
import com.zalnerix.common.entities.api.booking.Staff;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Filter the staff list depending on the search text entered
public final class StaffSearchFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String searchText;

    public final List staffMembers;

    public StaffSearchFilter(String searchText, List staffMembers, Continuation completion) {
        super(2, completion);
        this.searchText = searchText;
        this.staffMembers = staffMembers;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StaffSearchFilter(searchText, staffMembers, completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((StaffSearchFilter)create((CoroutineScope)obj1, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suggestions = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String searchText = this.searchText;
        // Perform search based on the query text
        Object result;
        // A blank or whitespace-only query gives an empty result, not the full list.
        if (!StringsKt.isBlank(searchText)) {
            // If the query is not blank, filter the staff list
            // based on the first name and last name
            ArrayList matches = new ArrayList<>();
            result = matches;

            for (Object element : staffMembers) {
                Staff staff = (Staff)element;
                // Matching is done on "name lastName" joined by one space, and case is ignored. A
                // query that spans both names, such as "Ana Lo", can still match.
                if (StringsKt.contains(String.format("%s %s", Arrays.copyOf(new Object[]{staff.getName(), staff.getLastName()}, 2)),
                        searchText, true)) {
                    matches.add(element);
                }
            }
        } else {
            // If the query is blank, there are no suggestions
            result = EmptyList.INSTANCE;
        }
        return result;
    }
}
