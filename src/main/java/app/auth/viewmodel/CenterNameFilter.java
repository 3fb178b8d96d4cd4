/*
 * Coroutine body that keeps only the registration centers whose name contains a search query,
 * ignoring case, and returns them. create builds a new instance that shares the same list and
 * query and is bound to a new continuation. invoke runs that instance at once through
 * invokeSuspend, which never suspends and returns the filtered list as its result.
 */
package app.auth.viewmodel;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * @property centers ArrayList of CentersToRegisterItem.
 * @property query String with the search query.
 */
public final class CenterNameFilter extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final ArrayList<CentersToRegisterItem> centers;
	public final String query;

	public CenterNameFilter(ArrayList<CentersToRegisterItem> arrayList, String query, Continuation continuation) {
		super(2, continuation);
		this.centers = arrayList;
		this.query = query;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new CenterNameFilter(this.centers, this.query, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((CenterNameFilter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure carried in the resumed result is rethrown before any filtering is done.
		kotlin.ResultKt.throwOnFailure(obj);
		// The input list is only read. Matches go into this new list in their original order.
		ArrayList arrayList = new ArrayList();
		for (Object center : this.centers) {
			// This is a case-insensitive substring test. The query "nor" keeps "North Clinic" and
			// "Sanor" but drops "Central", and an empty query keeps every center.
			if (kotlin.text.StringsKt.contains(((CentersToRegisterItem) center).getName(), this.query, true)) {
				arrayList.add(center);
			}
		}
		return arrayList;
	}
}
