/*
 * Coroutine body that filters a captured country list by a captured query. It keeps each entry
 * whose name contains the query, ignoring case.
 */
package login.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class FilterCountryCodesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $query;
    public final List $countries;

    /**
     * Arity 2 matches invoke's scope and continuation arguments.
     */
    public FilterCountryCodesContinuation(String query, List countries, Continuation continuation) {
        super(2, continuation);
        this.$query = query;
        this.$countries = countries;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same query and list.
        return new FilterCountryCodesContinuation(this.$query, this.$countries, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterCountryCodesContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any filtering.
        ResultKt.throwOnFailure(obj);
        String str = this.$query;
        // A blank query, whether empty or whitespace only, yields null rather than the full list,
        // so callers must handle null.
        if (StringsKt.isBlank(str)) {
            return null;
        }
        List list = this.$countries;
        ArrayList arrayList = new ArrayList();
        // Input order is kept; for example, the query "ger" keeps both "Germany" and "Algeria".
        // Every element must be a CountryPhoneCode.
        for (Object country : list) {
            if (StringsKt.contains(((CountryPhoneCode) country).getName(), str, true)) {
                arrayList.add(country);
            }
        }
        return arrayList;
    }
}
