/*
 * Coroutine body that filters the owner's professionals by a query and publishes the result to the
 * owner's filteredProfessionals event. A non-empty query keeps professionals whose name or
 * category contains it, ignoring case. An empty or null query publishes a full copy of the list.
 * The body never suspends, and since it calls setValue it must run on the main thread.
 */
package app.videocall;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;

public final class FilterProfessionalsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the coroutine is started in.
     */
    public Object scope;
    public final String query;
    public final VideoCallViewModel owner;

    public FilterProfessionalsAction(String str, VideoCallViewModel videoCallViewModel, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.owner = videoCallViewModel;
    }

    /**
     * Builds a fresh instance for each run, with the same query and owner, so every run gets its
     * own scope field.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        FilterProfessionalsAction f = new FilterProfessionalsAction(this.query, this.owner, continuation);
        f.scope = receiver;
        return f;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Runs the fresh instance's body directly, with Unit as the resumed value.
        return ((FilterProfessionalsAction)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object0);
        Unit result;
        CoroutineScope coroutineScope0 = (CoroutineScope)this.scope;
        String s = this.query;
        if(s == null) {
            result = null;
        }
        else {
            VideoCallViewModel videoCallViewModel0 = this.owner;
            videoCallViewModel0.getClass();
            ArrayList professionals = videoCallViewModel0.professionals;
            ArrayList filtered;
            // Example: the query "derm" keeps a professional whose category is "Dermatology" and
            // drops one whose name and category both lack it. A match on either name or category
            // is enough.
            if(s.length() > 0) {
                filtered = new ArrayList();
                for(Object object1: professionals) {
                    ProfessionalForNewChat professionalForNewChat0 = (ProfessionalForNewChat)object1;
                    if(StringsKt.contains(professionalForNewChat0.getName(), s, true) || StringsKt.contains(professionalForNewChat0.getCategory(), s, true)) {
                        filtered.add(object1);
                    }
                }
            }
            else {
                // An empty query copies every professional into a new list, using the list's size
                // as the initial capacity.
                filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(professionals, 10));
                for(Object object2: professionals) {
                    filtered.add(((ProfessionalForNewChat)object2));
                }
            }
            // The published list is always a new list, so later changes to it leave professionals
            // untouched.
            videoCallViewModel0.filteredProfessionals.setValue(filtered);
            result = Unit.INSTANCE;
        }
        // Null query: the same full copy as in the empty-query case.
        if(result == null) {
            MutableLiveData filteredProfessionals0 = this.owner.filteredProfessionals;
            Iterable iterable1 = this.owner.professionals;
            Collection collection1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
            for(Object object3: iterable1) {
                collection1.add(((ProfessionalForNewChat)object3));
            }
            filteredProfessionals0.setValue(collection1);
        }
        return Unit.INSTANCE;
    }
}
