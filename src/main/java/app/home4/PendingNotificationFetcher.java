/*
 * Coroutine body that takes a pending push notification out of storage. It reads a stored int and
 * a pending message through the repository, builds a NotificationPushConfig when both are usable,
 * and then clears that preferences store so the same notification is not returned again. The
 * config, or null, is the coroutine's result.
 */
package app.home4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.text.StringUtils;

import app.prefs.ContextService;

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;

import kotlinx.coroutines.CoroutineScope;

import app.session2.Repository;

import kotlin.ResultKt;

public final class PendingNotificationFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationPushViewModel viewModel;

    public PendingNotificationFetcher(NotificationPushViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingNotificationFetcher(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns invokeSuspend's value directly, so the caller receives the config or null rather
        // than Unit.
        return ((PendingNotificationFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NotificationPushViewModel notificationPushViewModel = this.viewModel;
        Repository repository = notificationPushViewModel.notificationPushRepository;
        NotificationPushConfig notificationPushConfig = null;
        ContextService preferenceStorage = repository.contextService;
        // An absent value reads as 0, which passes the -1 test below: with no int stored and a
        // pending message of "hi", the config is built from 0 and "hi".
        int i = preferenceStorage.preferences.getInt(preferenceStorage.key, 0);
        String pendingMessage = repository.getPendingMessage();
        // -1, or a null or empty message, means nothing is pending, and null is returned without
        // clearing anything.
        if (i != -1 && !StringUtils.isNullOrEmpty(pendingMessage)) {
            notificationPushConfig = new NotificationPushConfig(i, pendingMessage);
        }
        if (notificationPushConfig != null) {
            // clear() removes every key in this preferences file, not only the int read above.
            notificationPushViewModel.notificationPushRepository.contextService.preferences.edit().clear().apply();
        }
        return notificationPushConfig;
    }
}
